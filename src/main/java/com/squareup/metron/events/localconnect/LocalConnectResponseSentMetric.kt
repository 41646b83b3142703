package com.squareup.metron.events.localconnect

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Metric for Team.LOCAL_CONNECT that records a route, an integer response code and a body that may
 * be null.
 */
data class LocalConnectResponseSentMetric(
  val route: String,
  val responseCode: Int,
  val responseBody: String?
) : Metric(Team.LOCAL_CONNECT)

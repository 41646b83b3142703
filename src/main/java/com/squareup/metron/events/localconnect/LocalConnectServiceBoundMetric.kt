/*
 * Metric for Team.LOCAL_CONNECT that carries a list of route strings in the order they were
 * supplied.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class LocalConnectServiceBoundMetric(
  val routes: List<String>
) : Metric(Team.LOCAL_CONNECT)

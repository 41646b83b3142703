/*
 * Metric for Team.LOCAL_CONNECT that describes a request by its route plus separate
 * string-to-string maps of headers, query parameters and path parameters, and as a data class it
 * compares and prints all four fields.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class LocalConnectRequestReceivedMetric(
  val route: String,
  val headers: Map<String, String>,
  val queryParameters: Map<String, String>,
  val pathParameters: Map<String, String>
) : Metric(Team.LOCAL_CONNECT)

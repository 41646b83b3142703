/*
 * Metric that pairs an application id with its uptime in milliseconds, owned by LOCAL_CONNECT.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class ServerApplicationStoppedMetric(
  val applicationId: String,
  val uptimeMillis: Long
) : Metric(Team.LOCAL_CONNECT)

/*
 * Metric that carries one application id, owned by the LOCAL_CONNECT team.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class ServerApplicationStartedMetric(
  val applicationId: String
) : Metric(Team.LOCAL_CONNECT)

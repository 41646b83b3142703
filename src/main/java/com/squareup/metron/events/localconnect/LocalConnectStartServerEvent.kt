/*
 * Records the request, rate and certificate limits as a log event owned by the LOCAL_CONNECT team.
 */
package com.squareup.metron.events.localconnect

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

data class LocalConnectStartServerEvent(
  val deviceInstallationId: String,
  val rateLimit: Int,
  val refillPeriodSeconds: Int,
  val requestBodyLimitBytes: Int,
  val requestTimeoutSeconds: Int,
  val issueCertificatePeriodDays: Int
) : LogEvent.Log(Team.LOCAL_CONNECT)

/*
 * Forwards user-journey results from relayed logs to the Datadog logging wrapper. Only Track
 * messages whose event name is exactly RawUserJourneyResult are passed on. Each is logged at INFO
 * as UserJourneyResult, with its properties merged into Datadog metadata that names the mobile
 * performance team.
 */
package com.squareup.datadog.uj

import android.util.Log
import com.squareup.cdp.messages.CdpMessage
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.config.InternalDatadogLoggingWrapper
import com.squareup.datadog.config.attributesWithDDMeta
import com.squareup.logobserver.ObservedLog
import com.squareup.logobserver.RelayedLogListener
import com.squareup.owners.Team
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

@ContributesMultibinding(AppScope::class)
@SingleIn(AppScope::class)
class DatadogLogListener @Inject constructor(
  private val logger: InternalDatadogLoggingWrapper,
) : RelayedLogListener {
  override fun onLog(logWrapper: ObservedLog) {
    // Messages other than Track fall to the empty else branch and are dropped.
    when (val log = logWrapper.log) {
      is CdpMessage.Track -> {
        if (log.eventName == "RawUserJourneyResult") {
          logger.log(
            priority = Log.INFO,
            message = "UserJourneyResult",
            attributes = attributesWithDDMeta(
              props = log.properties,
              team = Team.MOBILE_PERFORMANCE.teamName,
              type = "UserJourneyResult",
            ),
          )
        }
      }
      else -> {}
    }
  }
}

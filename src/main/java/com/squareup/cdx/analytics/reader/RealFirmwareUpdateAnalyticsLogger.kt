/*
 * Sends firmware update analytics to two sinks, Analytics and MetronLogger, behind a feature flag.
 * Each log method first calls shouldLog, which reads the latest FirmwareUpdateLogsEnabled value,
 * and does nothing when that value is false. Otherwise it copies the incoming payload with
 * featureFlags replaced by a freshly built map. It then builds the matching FirmwareEs2Event and
 * passes it to log, which sends that same event to both sinks. Both flags are read on every call,
 * so a flag change applies from the next log call onward.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateCompleteAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateFailedAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdatePromptDisplayEventAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdatePromptInteractionAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateRetryingAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateStartingAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateLogsEnabled
import com.squareup.cdx.analytics.events.FirmwareEs2Event
import com.squareup.cdx.featureflags.SquidIndependentSpeTmsUpdate
import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.events.cardreaders.FirmwareUpdateEvent
import com.squareup.metron.logger.MetronLogger
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealFirmwareUpdateAnalyticsLogger @Inject constructor(
  private val analytics: Analytics,
  private val metronLogger: MetronLogger,
  private val featureFlagsClient: FeatureFlagsClient,
) : FirmwareUpdateAnalyticsLogger {
  override fun logUpdateStarting(
    updateStartingAnalytics: UpdateStartingAnalytics
  ) {
    if (shouldLog()) {
      // copy leaves the caller's payload untouched and overwrites any featureFlags it already
      // carried with the current snapshot; the other five log methods repeat this step.
      val analytics = updateStartingAnalytics.copy(featureFlags = generateFeatureFlagsMap())
      val event = FirmwareEs2Event.createEs2FirmwareUpdateStartingEvent(analytics)
      log(event)
    }
  }

  override fun logUpdateRetrying(
    updateRetryingAnalytics: UpdateRetryingAnalytics
  ) {
    if (shouldLog()) {
      val analytics = updateRetryingAnalytics.copy(featureFlags = generateFeatureFlagsMap())
      val event = FirmwareEs2Event.createEs2FirmwareUpdateRetryingEvent(analytics)
      log(event)
    }
  }

  override fun logUpdateComplete(
    updateCompleteAnalytics: UpdateCompleteAnalytics
  ) {
    if (shouldLog()) {
      val analytics = updateCompleteAnalytics.copy(featureFlags = generateFeatureFlagsMap())
      val event = FirmwareEs2Event.createEs2FirmwareUpdateCompleteEvent(analytics)
      log(event)
    }
  }

  override fun logUpdateFailed(
    updateFailedAnalytics: UpdateFailedAnalytics
  ) {
    if (shouldLog()) {
      val analytics = updateFailedAnalytics.copy(featureFlags = generateFeatureFlagsMap())
      val event = FirmwareEs2Event.createEs2FirmwareUpdateFailedEvent(analytics)
      log(event)
    }
  }

  override fun logPromptDisplayEvent(updatePromptDisplayEventAnalytics: UpdatePromptDisplayEventAnalytics) {
    if (shouldLog()) {
      val analytics = updatePromptDisplayEventAnalytics.copy(featureFlags = generateFeatureFlagsMap())
      val event = FirmwareEs2Event.createEs2FirmwareUpdatePromptDisplayEvent(analytics)
      log(event)
    }
  }

  override fun logPromptInteraction(updatePromptInteractionAnalytics: UpdatePromptInteractionAnalytics) {
    if (shouldLog()) {
      val analytics = updatePromptInteractionAnalytics.copy(featureFlags = generateFeatureFlagsMap())
      val event = FirmwareEs2Event.createEs2FirmwareUpdatePromptInteractionEvent(analytics)
      log(event)
    }
  }

  /**
   * Analytics receives the event first and Metron receives it wrapped in FirmwareUpdateEvent; if
   * the first call throws, the second is never reached.
   */
  private fun log(event: FirmwareEs2Event) {
    analytics.logEvent(event)
    metronLogger.log(FirmwareUpdateEvent(event))
  }

  private fun shouldLog() = featureFlagsClient.latest(FirmwareUpdateLogsEnabled).value

  /**
   * The map has exactly one entry: the key of SquidIndependentSpeTmsUpdate mapped to its latest
   * value rendered with toString.
   */
  private fun generateFeatureFlagsMap(): Map<String, String> = hashMapOf(
    SquidIndependentSpeTmsUpdate.flagKey to featureFlagsClient.latest(SquidIndependentSpeTmsUpdate).value.toString()
  )
}

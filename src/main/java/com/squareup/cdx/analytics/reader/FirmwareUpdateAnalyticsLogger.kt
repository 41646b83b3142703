/*
 * Declares how reader firmware updates are reported. Each method takes one prebuilt
 * FirmwareUpdateAnalytics value for one step of an update: starting, retrying, completing or
 * failing. Two more methods cover when an update prompt is displayed and how the user interacts
 * with it. Recording the values is left to the implementation.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateCompleteAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateFailedAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdatePromptDisplayEventAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdatePromptInteractionAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateRetryingAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateStartingAnalytics

/**
 * Logs the steps of reader firmware updates and the prompts about them.
 */
interface FirmwareUpdateAnalyticsLogger {
  fun logUpdateStarting(updateStartingAnalytics: UpdateStartingAnalytics)

  fun logUpdateRetrying(updateRetryingAnalytics: UpdateRetryingAnalytics)

  fun logUpdateComplete(updateCompleteAnalytics: UpdateCompleteAnalytics)

  fun logUpdateFailed(updateFailedAnalytics: UpdateFailedAnalytics)

  fun logPromptDisplayEvent(updatePromptDisplayEventAnalytics: UpdatePromptDisplayEventAnalytics)

  fun logPromptInteraction(updatePromptInteractionAnalytics: UpdatePromptInteractionAnalytics)
}

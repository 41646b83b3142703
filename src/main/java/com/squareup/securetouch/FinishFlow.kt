/*
 * READER analytics event whose messageId appends reason, so "timeout" gives "Finish secure touch
 * flow: timeout".
 */
package com.squareup.securetouch

data class FinishFlow(
  val reason: String,
  val mode: SecureTouchModeType
) : SecureTouchAnalyticsLogEvent(
    type = SecureTouchAnalyticsEventType.READER,
    messageId = "Finish secure touch flow: $reason",
    mode = mode
)

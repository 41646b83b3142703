/*
 * Analytics ACTION event for the Done button, tagged with the given mode.
 */
package com.squareup.securetouch

data class DoneButton(val mode: SecureTouchModeType) : SecureTouchAnalyticsLogEvent(
    type = SecureTouchAnalyticsEventType.ACTION,
    messageId = "Done button",
    mode = mode
)

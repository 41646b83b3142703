package com.squareup.securetouch

/**
 * Emitted if the user selects the cancel button
 *
 * @param mode the current [SecureTouchModeType], pin entry or signature
 */
data class CancelButton(
  val mode: SecureTouchModeType
) : SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.ACTION, eventName = "Cancel button", eventValue = mode)

package com.squareup.securetouch

/**
 * Emitted if the user selects the clear button
 *
 * @param mode the current [SecureTouchModeType], pin entry or signature
 */
data class ClearButton(
  val mode: SecureTouchModeType
) : SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.ACTION, eventName = "Clear button", eventValue = mode)

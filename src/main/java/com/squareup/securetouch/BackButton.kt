package com.squareup.securetouch

/**
 * Emitted if the user selects the back button
 *
 * @param mode the current [SecureTouchModeType], pin entry or signature
 */
data class BackButton(
  val mode: SecureTouchModeType
) : SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.ACTION, eventName = "Back button", eventValue = mode)

package com.squareup.securetouch

/**
 * Emitted if the user selects the Toggle Accessibility button
 *
 * @param mode the current [SecureTouchModeType], pin entry or signature
 */
data class AccessibilityButton(
  val mode: SecureTouchModeType
) : SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.ACTION, eventName = "Accessibility button", eventValue = mode)

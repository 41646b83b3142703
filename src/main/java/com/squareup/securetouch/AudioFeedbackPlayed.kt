package com.squareup.securetouch

/**
 * Emitted when the integrating app notifies us that the accessibility feedback has played for a given section of the pin input.
 *
 * @param audioPlayed A string describing the audio that played
 * @param mode the current [SecureTouchModeType] mode, pin entry or signature
 */
data class AudioFeedbackPlayed(
  val audioPlayed: String,
  val mode: SecureTouchModeType
) : SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.APP, eventName = audioPlayed, eventValue = mode)

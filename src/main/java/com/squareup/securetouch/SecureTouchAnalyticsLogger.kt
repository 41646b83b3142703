/*
 * Turns secure touch flow, mode, key press and audio activity into analytics events and sends them
 * to the event stream logger. The factory builds a logger with the merchant country code and a
 * fixed code version of 2. Flow events are wrapped with the country, session token and version
 * before sending. Call logStart first for each attempt, because it replaces the session token.
 */
package com.squareup.securetouch

import com.squareup.user.MerchantCountryCodeProvider
import java.util.UUID
import javax.inject.Inject

class SecureTouchAnalyticsLogger(
  private val logger: SecureTouchEventStreamLogger,
  private val countryCode: String,
  private val versionNumber: Int
) {
  /**
   * Set when the logger is built and replaced by each logStart, so every event until the next
   * start carries the same token.
   */
  private var sessionToken = generateNewSessionToken()

  class Factory @Inject constructor(
    private val analytics: SecureTouchEventStreamLogger,
    private val countryCodeProvider: MerchantCountryCodeProvider
  ) {
    fun create(): SecureTouchAnalyticsLogger {
      val codeVersionNumber = 2
      return SecureTouchAnalyticsLogger(analytics, countryCodeProvider.countryCode.toString(), codeVersionNumber)
    }
  }

  private fun generateNewSessionToken(): String {
    return UUID.randomUUID().toString()
  }

  fun logStart(pinEntryState: SecureTouchPinEntryState) {
    sessionToken = generateNewSessionToken()
    // Maps the PIN attempt to a number: first try is 1, retry is 2 and last try is 3.
    val flowAttempt = when (pinEntryState) {
      PinFirstTry -> 1
      PinRetry -> 2
      PinLastTry -> 3
    }
    logEvent(StartFlow(flowAttempt))
  }

  fun logModeStart(mode: SecureTouchModeType) {
    logEvent(StartSecureTouchMode(mode))
  }

  fun logFinish(
    result: FinishedSecureTouchResult,
    mode: SecureTouchModeType
  ) {
    logEvent(FinishFlow(result.toReason(), mode))
  }

  private fun FinishedSecureTouchResult.toReason(): String {
    return when (this) {
      FinishedSecureTouchResult.Cancelled -> "Cancelled"
      FinishedSecureTouchResult.Completed -> "Completed"
      FinishedSecureTouchResult.Failed -> "Failed"
    }
  }

  fun logKeyPressEvent(
    keyPressEvent: SecureTouchKeyPressEvent,
    mode: SecureTouchModeType
  ) {
    // Key presses that map to null, such as digit entry, keypad clears and invalid actions, send
    // no event.
    val logEvent = when (keyPressEvent) {
      is SecureTouchUserCancelled -> CancelButton(mode)
      is SecureTouchUserDone -> DoneButton(mode)
      is KeypadCleared -> null
      is KeypadDeletePressed -> BackButton(mode)
      is KeypadAccessibilityPressed -> AccessibilityButton(mode)
      is KeypadDigitEntered -> null
      is AccessibilityKeypadCenter -> null
      is KeypadInvalidAction -> null
      is KeypadCancelStaged -> CancelStaged
      is KeypadClearStaged -> ClearStaged
      is KeypadDoneStaged -> DoneStaged
      is KeypadDigitStaged -> DigitStaged
      is KeypadCancelTouched -> CancelTouched
      is KeypadClearTouched -> ClearTouched
      is KeypadDigitTouched -> DigitTouched
      is KeypadDoneTouched -> DoneTouched
      is KeypadNoKeyAreaTouched -> NoKeyAreaTouched
      is TouchUpFromNoKeyArea -> NoKeyAreaReleased
    }
    logEvent?.let { logEvent(it) }
  }

  /**
   * Sends a finished event unchanged, without adding the country, session token or version.
   */
  fun logEvent(event: SecureTouchAnalyticsEvent) {
    logger.logEvent(event)
  }

  fun logAudioFeedbackPlayed(
    audio: String,
    mode: SecureTouchModeType
  ) {
    logEvent(AudioFeedbackPlayed(audio, mode))
  }

  /**
   * Log event with additional metadata
   */
  private fun logEvent(event: SecureTouchAnalyticsLogEvent) {
    // Builds the event from the log event's type and mode value, plus this logger's country,
    // current session token and version, then attaches the log event itself through copyWith.
    logger.logEvent(
        SecureTouchAnalyticsEvent(
            secure_touch_event_type = event.eventType.toString(),
            country_code = countryCode,
            session_token = sessionToken,
            secure_touch_code_version = versionNumber,
            secure_touch_event_details = event.modeValue.toString()
        ).copyWith(secureTouchEvent = event)
    )
  }
}

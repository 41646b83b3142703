package com.squareup.securetouch

/**
 * A secure touch event to log: its [eventType], a fixed [messageId] naming it, and the mode it
 * happened in, if any. [SecureTouchAnalyticsLogger] stamps it with the session data.
 */
abstract class SecureTouchAnalyticsLogEvent(
  type: SecureTouchAnalyticsEventType,
  messageId: String = "",
  mode: SecureTouchModeType? = null,
  eventName: String? = null,
  eventValue: SecureTouchModeType? = null
) {
  val eventType: SecureTouchAnalyticsEventType = type

  /**
   * The fixed name of the event; [eventName] is another name for it, and wins when given.
   */
  val messageId: String = eventName ?: messageId

  /**
   * The mode the event happened in ([eventValue] is another name for it); null for events logged
   * outside any mode.
   */
  val modeValue: SecureTouchModeType? = eventValue ?: mode
}

/**
 * Logged when a secure touch flow starts; [flowAttempt] counts from 1 (first try) to 3 (last try).
 */
data class StartFlow(val flowAttempt: Int) : SecureTouchAnalyticsLogEvent(
    type = SecureTouchAnalyticsEventType.READER,
    messageId = "Start secure touch flow: attempt $flowAttempt"
)

/**
 * Logged when the keypad is shown in [mode].
 */
data class StartSecureTouchMode(val mode: SecureTouchModeType) : SecureTouchAnalyticsLogEvent(
    type = SecureTouchAnalyticsEventType.ACTION,
    messageId = "Start secure touch mode",
    mode = mode
)

/** A touch went down on the cancel key; the reader staged it. */
data object CancelStaged :
  SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.READER, "Cancel staged")

/** A touch went down on the clear key; the reader staged it. */
data object ClearStaged :
  SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.READER, "Clear staged")

/** A touch went down on the done key; the reader staged it. */
data object DoneStaged :
  SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.READER, "Done staged")

/** A touch went down on a digit key; the reader staged it. */
data object DigitStaged :
  SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.READER, "Digit staged")

/** The cancel key was touched. */
data object CancelTouched :
  SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.READER, "Cancel touched")

/** The clear key was touched. */
data object ClearTouched :
  SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.READER, "Clear touched")

/** A digit key was touched. */
data object DigitTouched :
  SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.READER, "Digit touched")

/** The done key was touched. */
data object DoneTouched :
  SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.READER, "Done touched")

/** The keypad was touched outside every key. */
data object NoKeyAreaTouched :
  SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.READER, "No key area touched")

/** A touch outside every key was released. */
data object NoKeyAreaReleased :
  SecureTouchAnalyticsLogEvent(SecureTouchAnalyticsEventType.READER, "No key area released")

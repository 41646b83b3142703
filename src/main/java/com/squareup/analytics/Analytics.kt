package com.squareup.analytics

import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent

/**
 * Logs events to Eventstream 1 and Eventstream 2.
 */
interface Analytics {
  /**
   * Logs [event] to Eventstream 1. A null event is ignored.
   */
  fun logEvent(event: EventStreamEvent?)

  /**
   * Logs [event] to Eventstream 2.
   */
  fun logEvent(event: AppEvent)

  /**
   * Logs an error by its registered name to Eventstream 1.
   */
  fun logError(errorName: RegisterErrorName)

  /**
   * Logs a card reader event by its registered name to Eventstream 1.
   */
  fun logReaderEvent(readerName: RegisterReaderName)
}

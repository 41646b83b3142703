package com.squareup.metron.logger

import com.squareup.cdp.Event
import com.squareup.metron.events.Message

/**
 * Internal API used to emit logs to downstream consumers.
 */
interface LogEmitter {
  /**
   * Separate overloads let one emitter accept both Metron messages and CDP events.
   */
  fun tryEmit(value: Message)

  fun tryEmit(value: Event)
}

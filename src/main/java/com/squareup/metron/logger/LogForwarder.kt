package com.squareup.metron.logger

import com.squareup.cdp.Event
import com.squareup.metron.events.Message
import kotlinx.coroutines.flow.Flow

/**
 * Hands the logged Metron messages and unified eventing events on to their consumers.
 */
public interface LogForwarder {
  /**
   * Every [Message] logged through a [MetronLogger].
   */
  public val logs: Flow<Message>

  /**
   * Every unified eventing [Event] logged through a [MetronLogger].
   */
  public val ueLogs: Flow<Event>
}

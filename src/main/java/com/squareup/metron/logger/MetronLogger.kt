package com.squareup.metron.logger

import com.squareup.cdp.Event
import com.squareup.cdp.messages.CdpMessage
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.events.Message
import com.squareup.owners.Team

/**
 * The interface for logging analytic events.
 */
public interface MetronLogger {

  /**
   * Logs [cdpMessage].
   */
  public fun log(cdpMessage: CdpMessage)

  /**
   * Logs [message].
   */
  public fun log(message: Message)

  /**
   * Logs [throwable] as a general error owned by [owner].
   */
  public fun error(throwable: Throwable, owner: Team) {
    // A throwable with no message is logged with an empty string, not null, and the throwable
    // itself is still attached.
    log(ErrorEvent.GeneralError(throwable.message ?: "", throwable, team = owner))
  }

  /**
   * Logs [event].
   */
  public fun log(event: Event)

  public companion object {
    /**
     * A logger that discards everything it is given.
     */
    public val None: MetronLogger = object : MetronLogger {
      override fun log(message: Message) = Unit

      override fun log(cdpMessage: CdpMessage) = Unit

      override fun log(event: Event) = Unit
    }
  }
}

package com.squareup.metron.events.appointments.data

import com.squareup.metron.events.LogEvent
import com.squareup.owners.Team

/**
 * Captures an error as text.
 */
data class AgendaErrorEvent(
  val errorText: String
) : LogEvent.Log(Team.HEALTH_AND_BEAUTY) {

  /**
   * Constructs an [AgendaErrorEvent] from a [Throwable].
   *
   * The error text will either be the [Throwable.message], or the simple class name, if there
   *   is no message.
   */
  constructor(throwable: Throwable) : this(
      errorText = throwable.message ?: throwable::class.simpleName ?: "Unknown error"
  )
}

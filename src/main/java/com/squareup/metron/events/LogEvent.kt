package com.squareup.metron.events

import com.google.gson.Gson
import com.squareup.eventstream.v2.AppEvent
import com.squareup.owners.Team

/**
 * Metron log events: plain records of something that happened, as opposed to metrics and errors.
 */
public sealed interface LogEvent : Message {

  /**
   * Base type of the app's log events. The owning team may be passed first or by either name,
   * `team` or `owningTeam`.
   */
  public abstract class Log(
    team: Team? = null,
    owningTeam: Team? = null
  ) : LogEvent {
    @Transient override val team: Team =
      requireNotNull(team ?: owningTeam) { "A LogEvent.Log needs an owning team." }
  }

  /**
   * An Eventstream 2 reader event replayed to Metron. Its attributes are the event's own fields.
   */
  public class ReaderEvent(
    @Transient public val event: AppEvent,
    @Transient override val recordedAt: Long
  ) : LogEvent, Timestamped {
    @Transient override val team: Team = Team.CONNECTED_DEVICES

    override suspend fun buildAttributes(gson: Gson): Map<String, Any?>? =
      gson.toJsonTree(event).asJsonObject.asMap()
  }

  /**
   * An Eventstream 2 printer event forwarded to Metron. Its attributes are the event's own fields.
   */
  public class PrinterEvent(
    @Transient public val event: AppEvent
  ) : LogEvent, Timestamped {
    @Transient override val team: Team = Team.CONNECTED_DEVICES

    override val recordedAt: Long
      get() = event.recordedAt

    override suspend fun buildAttributes(gson: Gson): Map<String, Any?>? =
      gson.toJsonTree(event).asJsonObject.asMap()
  }
}

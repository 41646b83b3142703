/*
 * Groups user action messages under one sealed interface; each abstract class keeps its action
 * type and owning team in transient fields, which serialization leaves to the subclasses.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

/**
 * User actions, their errors and their timings.
 */
public sealed interface ActionEvent : Message {

  public abstract class Action(
    @Transient public val actionType: MetronActionType,
    @Transient override val team: Team
  ) : ActionEvent

  public abstract class Error(
    @Transient public val actionType: MetronActionType,
    @Transient override val team: Team,
    @Transient public val throwable: Throwable? = null
  ) : ActionEvent

  /**
   * Only durationMs is not transient here.
   */
  public abstract class TimingEvent(
    @Transient public val actionType: MetronActionType,
    @Transient override val team: Team,
    public val durationMs: Long
  ) : ActionEvent
}

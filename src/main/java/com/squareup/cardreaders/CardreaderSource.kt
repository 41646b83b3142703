/*
 * Follows one reader's workflow runner. start launches two collectors in the given scope: one
 * turns each new rendering into an added or updated reason, and the other passes forget requests
 * to teardown. Both switch to mainContext before they touch state or call back. stop cancels the
 * scope and reports the last rendering as removed, so a reader that never rendered is removed
 * silently.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderAdded
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderRemoved
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason.CardreaderUpdated
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One reader known to [RealCardreaders]: it follows the reader's workflow through [runner] and
 * reports each new [state] on [mainContext] through [onStatusUpdate]. A reader whose workflow asks
 * to be forgotten is handed to [teardown].
 */
internal class CardreaderSource(
  val id: CardreaderIdentifier,
  private val runner: CardreaderWorkflowRunner,
  private val onStatusUpdate: (StateUpdateReason) -> Unit,
  private val teardown: (CardreaderIdentifier) -> Unit,
  private val scope: CoroutineScope,
  private val cardreaderStore: CardreaderStore,
  private val mainContext: CoroutineContext
) {
  /** The reader as its workflow last rendered it; null before the first rendering. */
  @Volatile
  var state: Cardreader? = null
    private set

  fun start() {
    scope.launch {
      runner.cardreader.collect { newState ->
        withContext(mainContext) {
          // Reading previous before overwriting it decides added versus updated, so only the first
          // rendering is reported as CardreaderAdded.
          val previous = state
          state = newState
          onStatusUpdate(
            if (previous == null) {
              CardreaderAdded(newState)
            } else {
              CardreaderUpdated(previous, newState, whatChanged(previous, newState))
            }
          )
        }
      }
    }
    scope.launch {
      runner.outputEvents.collect { output ->
        if (output is CardreaderWorkflowOutput.ForgetBleCardreader) {
          withContext(mainContext) { teardown(output.identifier) }
        }
      }
    }
  }

  /** Stops the reader's workflow; a reader that was rendered is reported removed. */
  fun stop() {
    // This cancels both collectors launched by start. The removal below is then reported on the
    // caller's thread, not on mainContext.
    scope.cancel()
    val last = state ?: return
    state = null
    onStatusUpdate(CardreaderRemoved(last))
  }

  private fun whatChanged(previous: Cardreader, new: Cardreader): Set<WhatChanged> {
    // A change of subclass, for example from Disconnected to Connected, reports only
    // CONNECTION_STATE and skips the field checks.
    if (previous::class != new::class) return setOf(WhatChanged.CONNECTION_STATE)
    val changes = mutableSetOf<WhatChanged>()
    if (previous is Cardreader.Connected && new is Cardreader.Connected &&
      previous.interactionReadiness != new.interactionReadiness
    ) {
      changes += WhatChanged.READINESS
    }
    // Errors, firmware update, battery, card presence and nickname are compared only when both
    // renderings are smart connected readers.
    if (previous is Cardreader.Connected.ConnectedSmart && new is Cardreader.Connected.ConnectedSmart) {
      if (previous.readerErrors != new.readerErrors) changes += WhatChanged.READER_ERROR
      if (previous.fwupState != new.fwupState) changes += WhatChanged.FIRMWARE_UPDATE
      if (previous.batteryState != new.batteryState) changes += WhatChanged.BATTERY
      if (previous.cardPresence != new.cardPresence) changes += WhatChanged.CARD_PRESENCE
      if (previous.readerNickname != new.readerNickname) changes += WhatChanged.NICKNAME
    }
    // An update that differs in none of the compared fields, such as a new serial number alone, is
    // still tagged OTHER, so the returned set is never empty.
    if (changes.isEmpty()) changes += WhatChanged.OTHER
    return changes
  }
}

/*
 * Stores new card reader state in WaitingToStartTmnMiryo and recomputes hasAvailableReader from
 * it.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.WaitingToStartTmnMiryo
import com.squareup.workflow1.WorkflowAction

internal class WaitingReadersUpdate(
  private val readers: CardreadersState?
): (WorkflowAction<Unit, InteractionState, Unit>.Updater, WaitingToStartTmnMiryo) -> Unit {

  override fun invoke(
    updater: WorkflowAction<Unit, InteractionState, Unit>.Updater,
    currentState: WaitingToStartTmnMiryo
  ) {
    // Recomputing the flag here keeps it matched to the stored readers, which
    // ReaderAvailabilityCheck compares against next time. readers must be non-null, or this
    // throws.
    updater.state =
      currentState.copy(
        readers = readers!!,
        hasAvailableReader = smartReaders(readers!!).isNotEmpty()
      )
  }
}

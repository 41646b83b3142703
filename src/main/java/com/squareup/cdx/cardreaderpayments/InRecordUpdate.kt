/*
 * Builds an InRecord state whose readers field holds the stored cardreaders state. Its shape
 * matches the update that InRecordSafeAction takes, which runs it only once the state is InRecord.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreaders
import com.squareup.workflow1.WorkflowAction

/**
 * Replaces the cardreaders state of the current [InteractionState.Busy.InRecord] with [state].
 */
internal class InRecordUpdate(
  private val state: Cardreaders.CardreadersState?
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater, InteractionState.Busy.InRecord) -> Unit {
  override fun invoke(
    updater: WorkflowAction<Unit, InteractionState, Unit>.Updater,
    state: InteractionState.Busy.InRecord
  ) {
    // The qualified this picks the stored field over the parameter of the same name, and a null
    // stored state throws here.
    updater.state = state.copy(readers = this@InRecordUpdate.state!!)
  }
}

/*
 * Sets the updater's state to a copy of the given Idle state built from the stored readers state,
 * which must be non-null.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreaders
import com.squareup.workflow1.WorkflowAction

private class SetIdleCardreadersState(
  private val cardreadersState: Cardreaders.CardreadersState?
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater, InteractionState.Idle) -> Unit
by({ updater, idle ->
  updater.state = idle.copy(cardreadersState!!)
})

/*
 * Sets the updater's state to a copy of the given InAppleVas state built from the stored readers
 * state, which must be non-null.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreaders
import com.squareup.workflow1.WorkflowAction

private class SetInAppleVasCardreadersState(
  private val cardreadersState: Cardreaders.CardreadersState?
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater, InteractionState.Busy.InAppleVas) -> Unit
by({ updater, inAppleVas ->
  updater.state = inAppleVas.copy(cardreadersState!!)
})

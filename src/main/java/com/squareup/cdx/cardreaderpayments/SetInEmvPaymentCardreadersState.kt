/*
 * Sets the updater's state to a copy of the given InEmvPayment state built from the stored readers
 * state, which must not be null.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreaders
import com.squareup.workflow1.WorkflowAction

private class SetInEmvPaymentCardreadersState(
  private val cardreadersState: Cardreaders.CardreadersState?
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater, InteractionState.Busy.InEmvPayment) -> Unit
by({ updater, inEmvPayment ->
  updater.state = inEmvPayment.copy(cardreadersState!!)
})

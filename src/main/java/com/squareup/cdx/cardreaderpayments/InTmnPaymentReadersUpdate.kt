/*
 * Replaces the readers in the current InTmnPayment state with the latest card reader state and
 * keeps every other field as copied.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cdx.cardreaderpayments.InteractionState.Busy.InTmnPayment
import com.squareup.workflow1.WorkflowAction

internal class InTmnPaymentReadersUpdate(
  private val readers: CardreadersState?
): (WorkflowAction<Unit, InteractionState, Unit>.Updater, InTmnPayment) -> Unit {

  override fun invoke(
    updater: WorkflowAction<Unit, InteractionState, Unit>.Updater,
    curentstate: InTmnPayment
  ) {
    // A null readers value throws here, so the state stays unchanged.
    updater.state =
      curentstate.copy(
        readers = readers!!
      )
  }

}

/*
 * Leaves the secure touch PIN pad state and returns to Started on the same reader.
 */
package com.squareup.cdx.payment

import com.squareup.cdx.cardreaderpayments.EmvCardreaderPaymentOutput
import com.squareup.workflow1.WorkflowAction

private object SecureTouchPinPadResumed : (
  WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater,
  CardreaderEmvPaymentState.ShowingSecureTouchPinPad
) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater,
    currentState: CardreaderEmvPaymentState.ShowingSecureTouchPinPad
  ) {
    // Only the reader is carried over from the PIN pad state into the new Started state.
    safeAction.state = CardreaderEmvPaymentState.Started(reader = currentState.reader)
  }
}

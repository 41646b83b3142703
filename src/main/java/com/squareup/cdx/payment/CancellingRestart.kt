/*
 * Swaps the reader inside an existing Cancelling state for a newly given connected smart reader,
 * without leaving Cancelling.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.cardreaderpayments.EmvCardreaderPaymentOutput
import com.squareup.workflow1.WorkflowAction

private class CancellingRestart(
  private val reader: Cardreader.Connected.ConnectedSmart
) : (
  WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater,
  CardreaderEmvPaymentState.Cancelling
) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater,
    currentState: CardreaderEmvPaymentState.Cancelling
  ) {
    // copy keeps reason and every other field; only reader changes.
    safeAction.state = currentState.copy(
        reader = reader
    )
  }
}

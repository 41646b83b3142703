/*
 * Handles a cancel request once recording has started: it reports CancelRequested to the parent,
 * asks the reader to cancel the payment, and moves to Cancelling.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.WorkflowAction

internal object CancelRequestUpdate : (
  WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
  CardreaderRecordState.Started
) -> Unit {
  override fun invoke(
    action: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.Started
  ) {
    action.setOutput(CardreaderRecordOutput.CancelRequested)

    currentState.reader.sendMessage(PaymentFeatureMessage.CancelPayment)
    // Reader and both capability flags are copied from Started, so Cancelling keeps the same
    // reader and settings.
    action.state = CardreaderRecordState.Cancelling(
      currentState.reader,
      currentState.canUseSecureStorage,
      currentState.supportsImmediateCancel
    )
  }
}

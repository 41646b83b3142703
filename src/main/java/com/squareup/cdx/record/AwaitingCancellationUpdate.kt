package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.WorkflowAction

internal object AwaitingCancellationUpdate : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.AwaitingCancellation) -> Unit {
  override fun invoke(
    updater: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.AwaitingCancellation
  ) {
    // The cancel request output and the move to Cancelling happen in the same action. Secure
    // storage is always recorded as unused here.
    updater.setOutput(CardreaderRecordOutput.CancelRequested)
    updater.state = CardreaderRecordState.Cancelling(
      reader = currentState.reader,
      supportsImmediateCancel = currentState.supportsImmediateCancel,
      didUseSecureStorage = false
    )
  }
}

package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.WorkflowAction

internal class AwaitingCancellationUpdate(
  private val reader: Cardreader.Connected.ConnectedSmart
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.AwaitingReaderReadiness) -> Unit {

  override fun invoke(
    updater: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.AwaitingReaderReadiness
  ) {
    // The reader comes from the constructor, not from the current state. Only cancel support is
    // carried over from AwaitingReaderReadiness.
    updater.state = CardreaderRecordState.AwaitingCancellation(
      reader,
      currentState.supportsImmediateCancel
    )
  }
}

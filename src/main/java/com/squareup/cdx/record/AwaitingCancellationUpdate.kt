/*
 * Holds two transitions of the record workflow's state: one moves a reader-readiness wait into
 * AwaitingCancellation with a given connected reader, and the other turns AwaitingCancellation
 * into Cancelling and emits a cancel request. Both carry supportsImmediateCancel over from the
 * incoming state.
 */
package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.WorkflowAction
import com.squareup.cardreaders.Cardreader

internal object AwaitingCancellationUpdate : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.AwaitingCancellation) -> Unit {
  override fun invoke(
    updater: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.AwaitingCancellation
  ) {
    // Sets CancelRequested as the output, then moves to Cancelling with didUseSecureStorage false;
    // the !! requires AwaitingCancellation to hold a reader and throws otherwise.
    updater.setOutput(CardreaderRecordOutput.CancelRequested)
    updater.state = CardreaderRecordState.Cancelling(
      reader = currentState.reader!!,
      supportsImmediateCancel = currentState.supportsImmediateCancel,
      didUseSecureStorage = false
    )
  }
}

// Leads from AwaitingReaderReadiness into AwaitingCancellation (run by the update above); it shared
// that name in a file of its own.
internal class AwaitingReaderReadinessUpdate(
  private val reader: Cardreader.Connected.ConnectedSmart
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.AwaitingReaderReadiness) -> Unit {

  override fun invoke(
    updater: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.AwaitingReaderReadiness
  ) {
    // The reader comes from the constructor, not from currentState.
    updater.state = CardreaderRecordState.AwaitingCancellation(
      reader,
      currentState.supportsImmediateCancel
    )
  }
}

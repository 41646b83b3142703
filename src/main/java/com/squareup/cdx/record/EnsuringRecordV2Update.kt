/*
 * Moves an EvaluatingFeatures state to EnsuringRecordV2, pairing the reader given at construction
 * with the current state's supportsImmediateCancel flag.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.WorkflowAction

internal class EnsuringRecordV2Update(
  private val reader: Cardreader.Connected.ConnectedSmart
) :
    (
    WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    CardreaderRecordState.EvaluatingFeatures
    ) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.EvaluatingFeatures
  ) {
    // The reader comes from the constructor, not from the current state, so whoever builds this
    // update chooses which connected smart reader the new state holds.
    safeAction.state =
        CardreaderRecordState.EnsuringRecordV2(
            reader,
            currentState.supportsImmediateCancel
        )
  }
}

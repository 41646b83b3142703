/*
 * Turns the reader's feature flag reply into the next state. An enabled flag leads to
 * WaitingToStart, with true as its third argument. A disabled flag leads to AwaitingCancellation.
 * Both keep the reader held here.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreaders.Cardreader
import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.WorkflowAction

internal class FeatureFlagResultUpdate(
  private val result: SystemFeatureOutput,
  private val reader: Cardreader.Connected.ConnectedSmart
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater) {
    // The right side is evaluated before the assignment, so action.state.supportsImmediateCancel
    // comes from the previous state and carries over.
    action.state = when ((result as SystemFeatureOutput.GetFeatureFlagResult).enabled) {
      true -> {
        CardreaderRecordState.WaitingToStart(
          reader,
          action.state.supportsImmediateCancel,
          true
        )
      }
      false -> {
        CardreaderRecordState.AwaitingCancellation(
          reader,
          action.state.supportsImmediateCancel
        )
      }
    }
  }
}

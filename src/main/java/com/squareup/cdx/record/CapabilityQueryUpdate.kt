/*
 * Chooses the next state from a capability query result. Not-ready waits for readiness and keeps
 * the retry count. Capable moves to feature evaluation using the result's flags. Not-capable moves
 * to feature evaluation with false as the second argument and keeps the state's own
 * immediate-cancel setting.
 */
package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.cdx.sts.StsCapabilityWorkflowOutput
import com.squareup.workflow1.WorkflowAction

internal class CapabilityQueryUpdate(
  private val rendering: StsCapabilityWorkflowOutput,
  private val renderState: CardreaderRecordState
) : (WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.QueryingCapabilities) -> Unit {

  override fun invoke(
    updater: WorkflowAction<*, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    it: CardreaderRecordState.QueryingCapabilities
  ) {
    // The reader and retry count are read from renderState, which must be QueryingCapabilities for
    // the not-ready cast to succeed. The count is not changed here; the readiness update adds one,
    // so query(1) goes to awaiting(1) and then to query(2). This when has no else, so any new
    // output subtype needs its own branch.
    updater.state = when (rendering) {
      is StsCapabilityWorkflowOutput.IsNotReady -> CardreaderRecordState.AwaitingReaderReadiness(
        renderState.reader,
        renderState.supportsImmediateCancel,
        (renderState as CardreaderRecordState.QueryingCapabilities).capabilityRetryCount
      )

      is StsCapabilityWorkflowOutput.IsCapable -> CardreaderRecordState.EvaluatingFeatures(
        renderState.reader,
        rendering.featureFlagQuerying,
        rendering.supportsImmediateCancel
      )

      is StsCapabilityWorkflowOutput.IsNotCapable -> CardreaderRecordState.EvaluatingFeatures(
        renderState.reader,
        false,
        renderState.supportsImmediateCancel
      )
    }
  }
}

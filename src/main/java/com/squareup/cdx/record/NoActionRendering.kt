/*
 * Maps any Unit input to the no-op workflow action, so applying its result changes neither state
 * nor output.
 */
package com.squareup.cdx.record

import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.workflow1.WorkflowAction

internal object NoActionRendering :
    (Unit) -> WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput> {
  override fun invoke(
    it: Unit
  ): WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput> {
    return WorkflowAction.noAction()
  }
}

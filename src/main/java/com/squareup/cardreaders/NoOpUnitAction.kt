package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

/**
 * Ignores the event and takes no action.
 */
internal object NoOpUnitAction: (Unit) -> WorkflowAction<CardreaderInput, ReaderState, CardreaderWorkflowOutput> {
  /**
   * Always returns noAction, so state and output stay unchanged for every Unit event.
   */
  override operator fun invoke(p1: Unit): WorkflowAction<CardreaderInput, ReaderState, CardreaderWorkflowOutput> {
    return WorkflowAction.noAction()
  }
}

package com.squareup.cardreaders

import com.squareup.cardreaders.LcrOutput.LcrFailed
import com.squareup.cardreaders.ReaderState.InitializingReader
import com.squareup.workflow1.WorkflowAction

/**
 * On LCR failure, disconnects and stays in InitializingReader, recording the failure in
 * connectionErrors.
 */
private class LcrFailedUpdate(
  private val cardreaderWorkflow: CardreaderWorkflow,
  private val lcrState: LcrFailed,
) : (
  WorkflowAction<
    CardreaderInput, ReaderState, CardreaderWorkflowOutput
    >.Updater,
  InitializingReader
) -> Unit {
  override fun invoke(
    p1: WorkflowAction<
      CardreaderInput, ReaderState, CardreaderWorkflowOutput
      >.Updater,
    p2: InitializingReader
  ) {
    // Failed to initialize the reader so disconnect.
    cardreaderWorkflow.connector
      .disconnect()

    // The disconnect is requested before the state is written. All other InitializingReader fields
    // are kept.
    val nextState =
      p2.copy(
          connectionErrors =
          p2.connectionErrors.lcrError(
            lcrState
          )
        )
    p1.state = nextState
  }
}

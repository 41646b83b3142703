/*
 * Handles an LCR failure while the reader is still initializing. It first asks the connector to
 * disconnect. It then keeps the InitializingReader state but records the failure in its connection
 * errors.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.LcrOutput.LcrFailed
import com.squareup.cardreaders.ReaderState.InitializingReader
import com.squareup.workflow1.WorkflowAction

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
    updater: WorkflowAction<
      CardreaderInput, ReaderState, CardreaderWorkflowOutput
      >.Updater,
    initializingReader: InitializingReader
  ) {
    // Failed to initialize the reader so disconnect.
    cardreaderWorkflow.connector
      .disconnect()

    // The copy starts from the initializingReader argument, not updater.state. Only
    // connectionErrors changes, rebuilt by lcrError from the existing errors and this failure.
    val nextState =
      initializingReader.copy(
          connectionErrors =
          initializingReader.connectionErrors.lcrError(
            lcrState
          )
        )
    updater.state = nextState
  }
}

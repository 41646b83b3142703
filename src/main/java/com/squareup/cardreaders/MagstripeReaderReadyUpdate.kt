/*
 * Moves an InitializingReader to MagstripeReaderInitialized using the reader type and features
 * that LCR reports in MagstripeReady. The LCR feature workflow, reader type provider and workflow
 * key carry over. The connection errors are marked connected. The messenger is used only to build
 * a SwipeReaderTypeWorkflow, which shares the same provider.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.LcrOutput.MagstripeReady
import com.squareup.cardreaders.ReaderState.InitializingReader
import com.squareup.cardreaders.ReaderState.ReaderInitialized
import com.squareup.workflow1.WorkflowAction

// Transitions to MagstripeReaderInitialized once LCR reports that a magstripe reader is ready.
private class MagstripeReaderReadyUpdate(
  private val lcrState: MagstripeReady,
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
    // hardwareId starts as null here, and MagstripeReaderOutputUpdate is where a SwipeReaderOutput
    // sets it. Unlike the other carried fields, connectionAttemptCount comes from updater.state.
    val nextState = ReaderInitialized.MagstripeReaderInitialized(
        cardreaderConnectionId = initializingReader.cardreaderConnectionId,
        lcrFeatureWorkflow = initializingReader.lcrFeatureWorkflow,
        readerType = lcrState.readerType,
        features = lcrState.features,
        swipeReaderTypeWorkflow =
        SwipeReaderTypeWorkflow(
          initializingReader.readerMessenger,
          initializingReader.readerTypeProvider
        ),
        readerTypeProvider = initializingReader.readerTypeProvider,
        hardwareId = null,

        connectionErrors = initializingReader.connectionErrors.connected(),
        workflowKey = initializingReader.workflowKey,
        connectionAttemptCount = updater.state.connectionAttemptCount
      )
    updater.state = nextState
  }
}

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
    p1: WorkflowAction<
      CardreaderInput, ReaderState, CardreaderWorkflowOutput
      >.Updater,
    p2: InitializingReader
  ) {
    val inputData = p2
    // hardwareId starts as null here; MagstripeReaderOutputUpdate later fills it from
    // SwipeReaderOutput. The swipe workflow and the state share one readerTypeProvider instance.
    val nextState = ReaderInitialized.MagstripeReaderInitialized(
        cardreaderConnectionId = inputData.cardreaderConnectionId,
        lcrFeatureWorkflow = inputData.lcrFeatureWorkflow,
        readerType = lcrState.readerType,
        features = lcrState.features,
        swipeReaderTypeWorkflow =
        SwipeReaderTypeWorkflow(
          inputData.readerMessenger,
          inputData.readerTypeProvider
        ),
        readerTypeProvider = inputData.readerTypeProvider,
        hardwareId = null,

        connectionErrors = inputData.connectionErrors.connected(),
        workflowKey = inputData.workflowKey,
        connectionAttemptCount = p1.state.connectionAttemptCount
      )
    p1.state = nextState
  }
}

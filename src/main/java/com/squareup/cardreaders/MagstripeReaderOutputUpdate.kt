package com.squareup.cardreaders

import com.squareup.cardreaders.ReaderState.ReaderInitialized.MagstripeReaderInitialized
import com.squareup.workflow1.WorkflowAction

internal class MagstripeReaderOutputUpdate(val output: SwipeReaderOutput) : (
    WorkflowAction<
        CardreaderInput, ReaderState, CardreaderWorkflowOutput
        >.Updater,
    MagstripeReaderInitialized
    ) -> Unit {
  override fun invoke(
      p1: WorkflowAction<
          CardreaderInput, ReaderState, CardreaderWorkflowOutput
          >.Updater,
      p2: MagstripeReaderInitialized
  ) {
    // Only readerType and hardwareId follow the swipe output; every other
    // MagstripeReaderInitialized field is kept.
    p1.state = p2.copy(
        readerType = output.readerType,
        hardwareId = output.hardwareId
    )
  }
}

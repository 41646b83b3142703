/*
 * Applies a swipe reader output to an initialized magstripe reader. It overwrites readerType and
 * hardwareId with the output's values and keeps every other field.
 */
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
      updater: WorkflowAction<
          CardreaderInput, ReaderState, CardreaderWorkflowOutput
          >.Updater,
      magstripeReader: MagstripeReaderInitialized
  ) {
    // The copy starts from the magstripeReader argument, so it replaces anything assigned to
    // updater.state earlier.
    updater.state = magstripeReader.copy(
        readerType = output.readerType,
        hardwareId = output.hardwareId
    )
  }
}

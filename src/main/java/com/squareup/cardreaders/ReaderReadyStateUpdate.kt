/*
 * Moves from waiting for reader ready to waiting for the serial number. It keeps the comms version
 * from the current state and converts the reader type supplied at construction.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.LcrEnumUtilities
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreaders.LcrInitState.WaitingForReaderReady
import com.squareup.cardreaders.LcrInitState.WaitingForSerialNumber
import com.squareup.workflow1.WorkflowAction

private class ReaderReadyStateUpdate(
  private val readerType: CrCardreaderType
) : (WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput>.Updater, WaitingForReaderReady) -> Unit {
  override fun invoke(
    postAction: WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput>.Updater,
    renderState: WaitingForReaderReady
  ) {
    postAction.state = WaitingForSerialNumber(renderState.commsVersion,
        with(LcrEnumUtilities) {
          readerType.toPosEnum()
        }
      )
  }
}

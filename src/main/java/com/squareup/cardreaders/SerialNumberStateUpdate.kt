/*
 * Records the hardware serial number from the captured reader message and moves to waiting for the
 * firmware version, keeping the comms version and reader type.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreaders.LcrInitState.WaitingForFirmwareVersion
import com.squareup.cardreaders.LcrInitState.WaitingForSerialNumber
import com.squareup.workflow1.WorkflowAction

private class SerialNumberStateUpdate(
  private val lcrMessage: ReaderMessage.ReaderOutput
) : (
  WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput>.Updater,
  WaitingForSerialNumber
) -> Unit {
  override fun invoke(
    postAction: WorkflowAction<LcrFeatureProps, LcrInitState, LcrInitOutput>.Updater,
    renderState: WaitingForSerialNumber
  ) {
    // The message must be a HardwareSerialNumberReceived or this cast throws. The serial number
    // stored here later reaches ReaderProperties through the firmware, feature-flag and tamper
    // steps.
    postAction.state = WaitingForFirmwareVersion(renderState.commsVersion,
        renderState.readerType,
        (lcrMessage as SystemFeatureOutput.HardwareSerialNumberReceived).hardwareSerialNumber
      )
  }
}

/*
 * When invoked on a workflow action, outputs a Disconnected.Connecting status carrying the
 * hardware id from the given revision event. It leaves the workflow state unchanged.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.DeviceInfo
import com.squareup.workflow1.WorkflowAction

internal class HardwareRevisionDisconnectUpdate(
  private val event: DeviceInfo.HardwareRevisionId,
) : (WorkflowAction<*, State, CardreaderConnectionStatus>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<*, State, CardreaderConnectionStatus>.Updater) {
    action.setOutput(CardreaderConnectionStatus.Disconnected.Connecting(hardwareId = event.hardwareId))
  }
}

/*
 * Runs as the state-update step of a workflow action and rebuilds whichever SettingsState is
 * current around the new reader list. Each branch uses copy(readers), which sets the first
 * property by position and keeps every other field. The when assigns a value and has no else
 * branch, so each SettingsState subtype needs its own branch here.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ReaderPairingResult
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ShowAbout
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ShowDeviceDetails
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ShowDevices
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.StartPairing
import com.squareup.workflow1.WorkflowAction

/**
 * Replaces the device list of the current settings state with the given readers.
 * When the selected device is no longer among them, goes back to the device list.
 */
internal class ListenForDeviceUpdatesAction(private val readers: List<ReaderInfo>) :
  (WorkflowAction<*, SettingsState, *>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<*, SettingsState, *>.Updater) {
    updater.state = when (val currentState = updater.state) {
      is ShowDevices -> {
        currentState.copy(readers)
      }

      is ShowDeviceDetails -> {
        // none() is true for an empty list, so no readers always falls back to ShowDevices; for
        // example, selectedDeviceId "a" with readers [b, c] gives ShowDevices([b, c]).
        if (readers.none { it.id == currentState.selectedDeviceId }) {
          ShowDevices(readers)
        } else {
          currentState.copy(readers)
        }
      }

      is StartPairing -> currentState.copy(readers)
      is ReaderPairingResult -> currentState.copy(readers)
      is ShowAbout -> currentState.copy(readers)
    }
  }
}

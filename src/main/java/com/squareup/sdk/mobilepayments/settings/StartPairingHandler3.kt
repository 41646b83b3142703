/*
 * Moves the settings state to StartPairing through the updater and emits no output.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.StartPairing
import com.squareup.workflow1.WorkflowAction

internal object StartPairingHandler3 :
    (WorkflowAction<Unit, SettingsState, SettingsOutput>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<Unit, SettingsState, SettingsOutput>.Updater) {
        // Passes the current devices list along so that it is not lost when the state changes.
        updater.state = StartPairing(updater.state.devices)
    }
}

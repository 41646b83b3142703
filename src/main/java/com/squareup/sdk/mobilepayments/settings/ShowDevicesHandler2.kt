/*
 * Sets the settings state to ShowDevices directly through the updater and emits no output.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ShowDevices
import com.squareup.workflow1.WorkflowAction

internal object ShowDevicesHandler2 :
    (WorkflowAction<Unit, SettingsState, SettingsOutput>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<Unit, SettingsState, SettingsOutput>.Updater) {
        // Carries the current devices list into the new state without changing it.
        updater.state = ShowDevices(updater.state.devices)
    }
}

/*
 * Builds a workflow action from a Unit event that returns the settings state to ShowDevices while
 * keeping the current devices.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ShowDevices
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal class ShowDevicesAction(private val workflow: RealSettingsWorkflow) :
    (Unit) -> WorkflowAction<Unit, SettingsState, SettingsOutput> {
    /**
     * The Unit argument carries no data; each call creates a new action that is bound to the given
     * workflow.
     */
    override fun invoke(it: Unit): WorkflowAction<Unit, SettingsState, SettingsOutput> =
        workflow.action("RealSettingsWorkflow.kt:265") {
            state = ShowDevices(state.devices)
        }
}

/*
 * Moves the settings screen to the ShowAbout state and emits no output.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ShowAbout
import com.squareup.workflow1.WorkflowAction

internal object ShowAboutHandler2 :
    (WorkflowAction<Unit, SettingsState, SettingsOutput>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<Unit, SettingsState, SettingsOutput>.Updater) {
        // Copies the current devices list into the new state so that it is kept through the screen
        // change.
        updater.state = ShowAbout(updater.state.devices)
    }
}

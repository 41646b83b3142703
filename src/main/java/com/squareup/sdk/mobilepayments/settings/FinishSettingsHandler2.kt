/*
 * Ends the settings flow by emitting SettingsFinished as the workflow output and leaving the
 * current state as it is.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import com.squareup.workflow1.WorkflowAction

internal object FinishSettingsHandler2 :
    (WorkflowAction<Unit, SettingsState, SettingsOutput>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<Unit, SettingsState, SettingsOutput>.Updater) {
        // Only the output is set here; the state is not touched.
        updater.setOutput(SettingsOutput.SettingsFinished)
    }
}

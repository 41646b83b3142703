/*
 * Switches the settings state to the details view for the reader named in the event and emits no
 * output.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ShowDeviceDetails
import com.squareup.workflow1.WorkflowAction

internal object ShowDeviceDetailsHandler :
    (WorkflowAction<Unit, SettingsState, SettingsOutput>.Updater, ReaderInfo) -> Unit {
    override fun invoke(
        updater: WorkflowAction<Unit, SettingsState, SettingsOutput>.Updater,
        event: ReaderInfo
    ) {
        // Only the reader's id is stored, next to the carried-over devices list; the full
        // ReaderInfo is not kept in the state.
        updater.state = ShowDeviceDetails(updater.state.devices, event.id)
    }
}

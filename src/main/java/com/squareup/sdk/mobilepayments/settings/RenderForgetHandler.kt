/*
 * Forgets the reader through the workflow's reader manager, then returns to ShowDevices from any
 * state. The new state reuses the current state's devices list as it stands, so the list is not
 * refreshed here; a later ListenForDeviceUpdatesAction is what replaces it.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState.ShowDevices
import com.squareup.workflow1.WorkflowAction

internal class RenderForgetHandler(private val workflow: RealSettingsWorkflow) :
  (WorkflowAction<*, SettingsState, *>.Updater, ReaderInfo) -> Unit {

  override operator fun invoke(eventHandler: WorkflowAction<*, SettingsState, *>.Updater, reader: ReaderInfo) {
    workflow.readerManager.forget(reader)
    eventHandler.state = ShowDevices(eventHandler.state.devices)
  }
}

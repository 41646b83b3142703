/*
 * Cancel action that returns any settings state to ShowDevices, carrying over the current state's
 * devices unchanged.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.WorkflowAction

private object RealSettingsWorkflowRenderOnCancel2 :
  (WorkflowAction<*, RealSettingsWorkflow.SettingsState, *>.Updater) -> Unit {
  override fun invoke(eventHandler: WorkflowAction<*, RealSettingsWorkflow.SettingsState, *>.Updater) {
    eventHandler.state = RealSettingsWorkflow.SettingsState.ShowDevices(eventHandler.state.devices)
  }
}

/*
 * Sets SettingsOutput.SettingsFinished as the action's output and leaves state untouched; being an
 * object, one stateless instance serves every caller.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.workflow1.WorkflowAction

internal object RenderFinishedHandler : (WorkflowAction<*, *, SettingsOutput>.Updater) -> Unit {

  override operator fun invoke(eventHandler: WorkflowAction<*, *, SettingsOutput>.Updater) {
    eventHandler.setOutput(SettingsOutput.SettingsFinished)
  }
}

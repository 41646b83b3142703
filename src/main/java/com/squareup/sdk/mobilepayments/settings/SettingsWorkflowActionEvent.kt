package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Analytics of the settings workflow.
 */
sealed class SettingsWorkflowActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  /** Logged once per distinct state the workflow renders, with that [state] as text. */
  class SettingsWorkflowRenderEvent(val state: String) :
    SettingsWorkflowActionEvent("Settings Workflow Rendered")
}

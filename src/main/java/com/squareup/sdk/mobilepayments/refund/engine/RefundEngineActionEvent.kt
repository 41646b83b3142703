package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Eventstream 1 events of the refund engine and its EMV workflow: where they start, each state
 * they render, and actions that reached them in a state they did not expect. States are sent by
 * name.
 */
internal sealed class RefundEngineActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  data class RefundEngineInitialStateEvent(
    val initial_state: String
  ) : RefundEngineActionEvent(REFUND_ENGINE_INITIAL_STATE)

  data class RefundEngineRenderEvent(
    val render_state: String
  ) : RefundEngineActionEvent(REFUND_ENGINE_RENDER)

  data class ActionInWrongState(
    val action_name: String,
    val state: String
  ) : RefundEngineActionEvent(REFUND_ENGINE_ACTION_IN_WRONG_STATE)

  data class EmvRefundWorkflowRenderEvent(
    val render_state: String
  ) : RefundEngineActionEvent(EMV_REFUND_WORKFLOW_RENDER)

  data class EmvRenderPropsChangedInWrongState(
    val state: String
  ) : RefundEngineActionEvent(EMV_REFUND_PROPS_CHANGED_IN_WRONG_STATE)

  data class EbtRefundWorkflowRenderEvent(
    val render_state: String
  ) : RefundEngineActionEvent(EBT_REFUND_WORKFLOW_RENDER)

  private companion object {
    const val REFUND_ENGINE_INITIAL_STATE = "Refund Engine Initial State"
    const val REFUND_ENGINE_RENDER = "Refund Engine Render"
    const val REFUND_ENGINE_ACTION_IN_WRONG_STATE = "Refund Engine Action In Wrong State"
    const val EMV_REFUND_WORKFLOW_RENDER = "EMV Refund Workflow Render"
    const val EMV_REFUND_PROPS_CHANGED_IN_WRONG_STATE = "EMV Refund Props Changed In Wrong State"
    const val EBT_REFUND_WORKFLOW_RENDER = "EBT Refund Workflow Render"
  }
}

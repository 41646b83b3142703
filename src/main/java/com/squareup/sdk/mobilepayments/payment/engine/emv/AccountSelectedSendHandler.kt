/*
 * Turns an Int event into a workflow action. The returned callback wraps the event with update and
 * sends the action, labelled with name, to the render context's action sink.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

internal object AccountSelectedSendHandler {
  internal fun <PropsT> handleAccountSelected(
    renderContext: BaseRenderContext<PropsT, EmvWorkflowState, EmvWorkflowOutput>,
    name: String,
    update: (WorkflowAction<PropsT, EmvWorkflowState, EmvWorkflowOutput>.Updater, Any?) -> Unit
  ): (Int) -> Unit = { e: Int ->
    renderContext.actionSink.send(
      action(
        "eH: $name",
        AccountSelectedActionWrapper(update, e)
      )
    )
  }
}

/*
 * Binds a captured event to a two-argument update, so that a workflow action can run it with only
 * its updater.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.workflow1.WorkflowAction

internal class AccountSelectedActionWrapper<PropsT>(
  private val update: (WorkflowAction<PropsT, EmvWorkflowState, EmvWorkflowOutput>.Updater, Any?) -> Unit,
  private val event: Any?
) : (WorkflowAction<PropsT, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  /**
   * Any cast of the event is left to update.
   */
  override fun invoke(action: WorkflowAction<PropsT, EmvWorkflowState, EmvWorkflowOutput>.Updater) =
    update(action, event)
}

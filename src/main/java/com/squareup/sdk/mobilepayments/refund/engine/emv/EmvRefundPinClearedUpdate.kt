/*
 * Forwards a PIN pad reset to the running EMV payment interaction. It acts only while the workflow
 * is in PinEntry, and then sends OnPinPadReset through that state's emvPaymentInteraction. Neither
 * state nor output changes. In any other state the event goes to logUnsafeEvent with its name.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction.OnPinPadReset
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.PinEntry
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Called when the PIN pad gets cleared; tells Payment Interaction that the PIN pad was reset.
 */
internal class EmvRefundPinClearedUpdate(
  private val workflowActionFactory: WorkflowActionFactory<*, *, *>,
  private val name: String
) : (WorkflowAction<*, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(eventHandler: WorkflowAction<*, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(PinEntry::class.java, eventHandler)
      .takeIf { it.isSafe }
      ?.apply {
        // The action is sent directly to the interaction as a side effect, so the workflow stays
        // in PinEntry.
        currentState.emvPaymentInteraction.sendAction(OnPinPadReset)
      } ?: workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
  }
}

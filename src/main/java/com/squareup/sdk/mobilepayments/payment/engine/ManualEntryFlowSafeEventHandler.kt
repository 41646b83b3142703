/*
 * Moves the payment engine from method selection into manual card entry when invoked with a
 * workflow updater. A SafeUpdater built for WaitingForMethodSelection guards the change. When the
 * guard is not safe, nothing is written, and logUnsafeEvent is called with the handler name and
 * the current state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

class ManualEntryFlowSafeEventHandler<PropsT>(
  private val workflowActionFactory: WorkflowActionFactory<PropsT, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(eventHandler: WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(WaitingForMethodSelection::class.java, eventHandler)
        .takeIf { it.isSafe() }
        ?.let { updater -> updater.state = CollectingManualCardEntry }
        ?: workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
  }
}

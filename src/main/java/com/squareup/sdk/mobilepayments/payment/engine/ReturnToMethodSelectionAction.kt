/*
 * Returns to a new WaitingForMethodSelection only from ProcessingEmoneyRequest or
 * CollectingManualCardEntry. Other InPayment states are left as they are, and states outside
 * InPayment are logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Moves state from ProcessingEmoneyRequest and CollectingManualCardEntry states to WaitingForMethodSelection
 */
internal class ReturnToMethodSelectionAction(
  private val receiver: WorkflowActionFactory<*, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
) : (WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) {
    // The updater is keyed on InPayment as a whole, so the narrower state check has to happen
    // inside the block.
    WorkflowActionFactory.SafeUpdater(PaymentEngineState.InPayment::class.java, updater)
      .takeIf { it.isSafe() }
      ?.run {
        // only the above states should be able to exit to WaitingForMethodSelection
        if (currentState is PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest ||
          currentState is PaymentEngineState.InPayment.CollectingManualCardEntry
        ) {
          setState(PaymentEngineState.InPayment.WaitingForMethodSelection())
        }
        // Returns even when no state was set, so an InPayment state that cannot exit is ignored
        // without being logged.
        return
      }

    receiver.logUnsafeEvent(name, updater.state)
  }
}

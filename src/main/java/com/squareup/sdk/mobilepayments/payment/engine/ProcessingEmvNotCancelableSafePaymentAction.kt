/*
 * Marks an in-progress EMV processing state as no longer cancelable. Under a SafeUpdater guard for
 * ProcessingEmv, the state is replaced by a copy with isCancelable false and all other fields
 * kept, so calling it again gives the same result. When the guard fails, logUnsafeEvent is called
 * instead.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

class ProcessingEmvNotCancelableSafePaymentAction<PropsT>(
  private val workflowActionFactory: WorkflowActionFactory<PropsT, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<PropsT, PaymentEngineState, PaymentEngineOutput>.Updater) {
    WorkflowActionFactory.SafeUpdater(Processing.ProcessingEmv::class.java, outputHandler)
        .takeIf { it.isSafe() }
        ?.let { updater ->
          updater.state =
            updater.currentState.copy(isCancelable = false)
        }
        ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}

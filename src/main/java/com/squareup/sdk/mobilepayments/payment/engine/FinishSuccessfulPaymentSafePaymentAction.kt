/*
 * Emits FinishedOnlinePayment from an ApprovedOnlinePayment state, copying its Payment, reader
 * type and both signature flags into the output. It finishes the state that
 * HandleSuccessfulPaymentSafePaymentAction enters when approved rendering is not skipped. In any
 * other state it logs through logUnsafeEvent and emits nothing.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.FinishedOnlinePayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.ApprovedOnlinePayment
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class FinishSuccessfulPaymentSafePaymentAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val maybeSafeUpdater =
      WorkflowActionFactory.SafeUpdater(
        ApprovedOnlinePayment::class.java,
        outputHandler
      ).takeIf { it.isSafe }
    with(maybeSafeUpdater ?: run {
      workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
      return
    }) {
      val connectPayment = currentState.connectPayment
      // The SafeUpdater types currentState as ApprovedOnlinePayment here, so its fields are read
      // without a cast. The state itself is left as it is.
      setOutput(
        FinishedOnlinePayment(
          currentState.connectPayment,
          currentState.readerType,
          currentState.readerRequestsSignature,
          currentState.issuerRequestsSignature
        )
      )
    }
  }
}

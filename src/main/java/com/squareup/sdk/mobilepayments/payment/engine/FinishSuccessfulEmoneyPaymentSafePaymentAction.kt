/*
 * Emits the finished-online-payment output for an e-money payment, but only while the engine is in
 * InPayment.Processing. In any other state it logs via logUnsafeEvent and returns with no output.
 * The result carries the Payment given at construction, a null reader type and false for both
 * signature flags, and no card reader state is read.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.FinishedOnlinePayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class FinishSuccessfulEmoneyPaymentSafePaymentAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val connectPayment: Payment
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val maybeSafeUpdater =
      WorkflowActionFactory.SafeUpdater(
        InPayment.Processing::class.java,
        outputHandler
      ).takeIf { it.isSafe }
    with(maybeSafeUpdater ?: run {
      workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
      return
    }) {
      // The state is not changed here; only the output is set.
      setOutput(
        FinishedOnlinePayment(
          connectPayment,
          readerType = null,
          readerRequestsSignature = false,
          issuerRequestsSignature = false
        )
      )
    }
  }
}

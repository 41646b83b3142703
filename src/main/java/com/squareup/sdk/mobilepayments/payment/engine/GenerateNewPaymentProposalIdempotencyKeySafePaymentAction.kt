/*
 * Replaces the payment proposal idempotency key on a ProcessingEmoneyRequest state with a freshly
 * generated random UUID string. Every other field is carried over by copy. In any other state the
 * call is logged through logUnsafeEvent and the state stays unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import java.util.UUID

internal class GenerateNewPaymentProposalIdempotencyKeySafePaymentAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val maybeSafeUpdater =
      WorkflowActionFactory.SafeUpdater(
        Processing.ProcessingEmoneyRequest::class.java,
        outputHandler
      ).takeIf { it.isSafe }
    with(maybeSafeUpdater ?: run {
      workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
      return
    }) {
      val currentState = currentState as Processing.ProcessingEmoneyRequest
      // Each invocation draws a new random UUID, so whatever key the state held before is
      // discarded.
      val idempotencyKey = UUID.randomUUID().toString()
      state = currentState.copy(
        paymentProposalIdempotencyKey = idempotencyKey
      )
    }
  }
}

/*
 * Handles the choice of a QR payment type. From WaitingForMethodSelection it moves to
 * ProcessingQrPayment with the given type and a key from the provider; in any other state it only
 * logs the event as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Moves state from WaitingForMethodSelection to ProcessingQrPayment for the given [type],
 * using a fresh idempotency key from the create payment props.
 */
internal class QrScanFlowSafeEventAction(
  private val receiver: WorkflowActionFactory<*, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val type: PushPaymentType,
  private val factory: PaymentEngineActionFactory,
) : (WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) {
    // If isSafe is false, takeIf gives null, the ?.run block is skipped and control falls through
    // to the log call.
    WorkflowActionFactory.SafeUpdater(PaymentEngineState.InPayment.WaitingForMethodSelection::class.java, updater)
      .takeIf { it.isSafe() }
      ?.run {
        // The idempotency key provider is called on each accepted event, at the moment of this
        // transition.
        setState(
          PaymentEngineState.InPayment.Processing.ProcessingQrPayment(
            type = type,
            thirdPartyIdempotencyKey = factory.requireCreatePaymentProps(this).idempotencyKeyProvider()
          )
        )
        return
      }

    // Reached only when the check failed, so the state is left unchanged.
    receiver.logUnsafeEvent(name, updater.state)
  }
}

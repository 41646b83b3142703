/*
 * Moves an EMV payment from card-reader authorization to finishing with the server once the card
 * approves it. The new state keeps the interaction and the request-sent flag from the current
 * state. It adds the autocomplete flag, the approval's data as a byte array, the approval's
 * signature-requested value and the Connect payment given at construction.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentApprovedByCard
import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithCardreader
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.FinishingWithServer
import com.squareup.workflow1.WorkflowAction

/**
 * Called when the payment interaction sends us a [PaymentApprovedByCard]; stores the
 * necessary data in [FinishingWithServer].
 */
internal class FinishPaymentAction(
  private val message: PaymentApprovedByCard,
  private val autoComplete: Boolean,
  private val connectPayment: Payment
) : (
  WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  AuthorizingWithCardreader
) -> Unit {

  /**
   * @param currentState expected to be [AuthorizingWithCardreader]
   */
  override fun invoke(
    safePaymentAction: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: AuthorizingWithCardreader
  ) {
    // The arguments are positional, so their order must match FinishingWithServer's parameters.
    // Apart from converting the approval data to a ByteArray, no value is checked or transformed.
    safePaymentAction.state = FinishingWithServer(
        currentState.emvPaymentInteraction,
        currentState.createPaymentRequestSent,
        autoComplete,
        message.data.toByteArray(),
        message.signatureRequested,
        connectPayment
    )
  }
}

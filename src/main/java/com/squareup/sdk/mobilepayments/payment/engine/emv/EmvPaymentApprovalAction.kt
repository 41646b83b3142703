/*
 * Reports a successful EMV payment as output only when the workflow is in FinishingWithServer or
 * AuthorizingWithCardreader. Other states leave state and output untouched.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.services.payment.issuerRequestsSignature
import com.squareup.workflow1.WorkflowAction

internal class EmvPaymentApprovalAction(
  private val connectPayment: Payment,
  private val readerType: CardreaderType,
  private val readerRequestsSignature: Boolean,
) : (
  WorkflowAction<*, EmvWorkflowState, EmvWorkflowOutput>.Updater
) -> Unit by { paymentAction ->
  when (paymentAction.state) {
    is EmvWorkflowState.InPayment.FinishingWithServer,
    is EmvWorkflowState.InPayment.AuthorizingWithCardreader -> {
      // The result carries the reader's signature request and, separately, whether the payment
      // itself says the issuer requests a signature.
      paymentAction.setOutput(
        EmvWorkflowOutput.Result.EmvPaymentSuccess(
          connectPayment, readerType, readerRequestsSignature, connectPayment.issuerRequestsSignature()
        )
      )
    }
    else -> {
      // Ignore
    }
  }
}

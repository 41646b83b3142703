/*
 * Stateless workflow update that ends payment processing with a user-canceled fatal error fixed to
 * the card-reader-removed reason; being an object, one shared instance serves every event.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.WorkflowAction

/** Outputs a user-canceled fatal error with the card-reader-removed reason. */
internal object CardReaderRemovedHandler :
  (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState,
      EmoneyPaymentProcessingOutput>.Updater) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    // Only the output is set; the state is left as it was.
    eventHandler.setOutput(
        EmoneyPaymentProcessingOutput.UserCanceledFatalError(
            PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.CardReaderRemoved
        )
    )
  }
}

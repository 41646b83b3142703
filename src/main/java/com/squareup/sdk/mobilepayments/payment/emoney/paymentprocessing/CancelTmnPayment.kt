/*
 * Forwards a cancel request to the TMN interaction held in the render props and returns nothing to
 * the caller.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cdx.payment.TmnPaymentInteractionAction

/** Sends [TmnPaymentInteractionAction.CancelTmnPaymentRequest] to the TMN payment interaction. */
internal fun cancelTmnPayment(renderProps: EmoneyPaymentProcessingInput) {
  renderProps.tmnPaymentInteraction.sendAction(TmnPaymentInteractionAction.CancelTmnPaymentRequest)
}

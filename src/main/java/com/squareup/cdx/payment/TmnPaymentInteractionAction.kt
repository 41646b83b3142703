package com.squareup.cdx.payment

/**
 * Sealed, so a when over these actions must cover both cases.
 */
sealed interface TmnPaymentInteractionAction : InteractionActionApi {
  /**
   * Start a payment from Miryo.
   */
  data object StartTmnPaymentInMiryo : TmnPaymentInteractionAction

  /**
   * Cancel a payment request sent by Miryo.
   */
  data object CancelTmnPaymentRequest : TmnPaymentInteractionAction
}

package com.squareup.cdx.cardreaderpayments.tmn

import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.TmnPaymentInteractionAction

/**
 * What the parent asks the TMN workflow to do, through its props.
 */
sealed class CardreaderTmnPaymentAction {
  data object NoOp : CardreaderTmnPaymentAction()

  data object StartTmnPayment : CardreaderTmnPaymentAction()

  /**
   * Cancel the payment on the reader, from whatever state the workflow is in.
   */
  data object CancelTmnPayment : CardreaderTmnPaymentAction()

  /**
   * The caller asked to cancel; the TMN workflow leaves its state as it is.
   */
  data object CancelTmnPaymentRequest : CardreaderTmnPaymentAction()

  /**
   * Tell the server that the failed transaction [transactionId] of [clientId] is cancelled before
   * starting again.
   */
  data class CancelPreviousFailedTransaction(
    val transactionId: String,
    val clientId: String?
  ) : CardreaderTmnPaymentAction()
}

/**
 * A caller's cancel cancels the payment, a miryo start starts it again; anything else does
 * nothing.
 */
fun InteractionActionApi.toCardreaderTmnPaymentAction(): CardreaderTmnPaymentAction = when (this) {
  InteractionAction.Cancel,
  TmnPaymentInteractionAction.CancelTmnPaymentRequest -> CardreaderTmnPaymentAction.CancelTmnPayment
  TmnPaymentInteractionAction.StartTmnPaymentInMiryo -> CardreaderTmnPaymentAction.StartTmnPayment
  else -> CardreaderTmnPaymentAction.NoOp
}

package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason

/**
 * Why a refund ended in a failure that cannot be retried. The text of each reason is its name,
 * which is what the failure analytics record.
 */
sealed class RefundFatalErrorReason {
  /** The server or the card declined the refund. */
  data object Declined : RefundFatalErrorReason()

  /** The server refused to give the key that encrypts the EBT PIN. */
  data object EbtKeyFetchServerDenied : RefundFatalErrorReason()

  /** Fetching the EBT key failed with a server error too many times. */
  data object EbtMaxKeyFetchServerErrors : RefundFatalErrorReason()

  /** Too many EBT swipes could not be read. */
  data object EbtMaxSwipeFailures : RefundFatalErrorReason()

  /** Something went wrong inside the SDK. */
  data object SdkInternalError : RefundFatalErrorReason()

  /** The EBT card was entered in a way EBT refunds do not allow. */
  data object IllegalEbtCardEntry : RefundFatalErrorReason()

  /** The refund request was malformed or could not be built. */
  data object InvalidRequestError : RefundFatalErrorReason()

  /** No connected reader could take the card. */
  data object NoReadersAvailable : RefundFatalErrorReason()

  /** The card presented is not the card of the payment. */
  data object UnexpectedCard : RefundFatalErrorReason()

  /** The key that encrypts the card data is not valid. */
  data object InvalidHieroglyphKey : RefundFatalErrorReason()

  /** The reader canceled the refund. */
  data object RefundCanceledByReader : RefundFatalErrorReason()

  /** The reader ended the refund early, for [terminatedReason]. */
  data class TerminatedByReader(
    val terminatedReason: TerminatedReason,
    val cardAction: CardAction?
  ) : RefundFatalErrorReason()
}

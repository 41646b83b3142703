package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.qrpushpayments.qrcode.QrCodeError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType

/**
 * Why a payment stopped in a way the buyer can retry: the network or server failed, or the reader
 * asks for the card again in another way. Each reason has its own subtitle on the retry screen.
 */
sealed class RetryableErrorReason {
  /** The reason as logged: the class name and, for data reasons, their values. */
  open fun toLogString(): String = toString()

  sealed class RetryableNetworkErrorReason : RetryableErrorReason() {
    /** The server could not be reached. */
    data object NetworkError : RetryableNetworkErrorReason()

    /** The server failed to answer the request. */
    data object ServerError : RetryableNetworkErrorReason()
  }

  sealed class RetryableReaderErrorReason : RetryableErrorReason() {
    /** The card must be inserted. */
    data object InsertionRequired : RetryableReaderErrorReason()

    /** A swipe failed; [fallbackType] tells whether it was a fallback from the chip. */
    data class FailedSwipe(val fallbackType: FallbackType) : RetryableReaderErrorReason()

    /** The chip could not be read, and the card network allows a swipe instead. */
    data object RequestFallbackSwipeScheme : RetryableReaderErrorReason()

    /** The chip could not be read for a technical reason; swipe or use another card. */
    data object RequestFallbackSwipeTechnical : RetryableReaderErrorReason()

    /** A technical fallback to swiping was asked for, but no reader can swipe. */
    data object RequestTechnicalFallbackButNoSwipeReaderAvailable : RetryableReaderErrorReason()

    /** The chip could not be read; insert the card again. */
    data object RequestReinsertion : RetryableReaderErrorReason()

    /** A card was left in the reader from before; take it out and insert it again. */
    data object CardLeftInReaderRequestReinsertion : RetryableReaderErrorReason()

    /** The card was taken out before the payment was authorized. */
    data object CardRemovedBeforeAuth : RetryableReaderErrorReason()

    /** An inserted card asks to be tapped instead. */
    data object RequestTapFromInsert : RetryableReaderErrorReason()

    data object ContactlessOnlyOneCard : RetryableReaderErrorReason()
    data object ContactlessRequestInsertion : RetryableReaderErrorReason()
    data object ContactlessUnlockPhone : RetryableReaderErrorReason()
    data object ContactlessSeePhoneForInstructions : RetryableReaderErrorReason()
    data object ContactlessPresentCardAgain : RetryableReaderErrorReason()
    data object ContactlessPresentAnotherCard : RetryableReaderErrorReason()
    data object ContactlessLimitExceededTryAgain : RetryableReaderErrorReason()
    data object ContactlessLimitExceededInsert : RetryableReaderErrorReason()

    /** The phone's own reader went over its contactless limit. */
    data object EmbeddedCardReaderLimitExceeded : RetryableReaderErrorReason()

    /** Showing or scanning a QR code failed for [reason]. */
    data class QrScanRetryableErrorReason(val reason: QrCodeError) : RetryableReaderErrorReason()
  }
}

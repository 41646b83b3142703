package com.squareup.sdk.mobilepayments.refund.engine

/**
 * Why a refund stopped in a way the buyer or the seller can retry: a network or server failure,
 * or an action the reader asks of the card holder.
 */
sealed class RefundRetryableErrorReason {
  sealed class RetryableNetworkErrorReason : RefundRetryableErrorReason() {
    /** The server could not be reached. */
    data object NetworkError : RetryableNetworkErrorReason()

    /** The server answered with an error of its own. */
    data object ServerError : RetryableNetworkErrorReason()
  }

  /** What the reader asks of the card holder; one for each of the reader's card actions. */
  sealed class RetryableReaderErrorReason : RefundRetryableErrorReason() {
    data object None : RetryableReaderErrorReason()
    data object ContactlessPresentOnlyOne : RetryableReaderErrorReason()
    data object InsertFromContactless : RetryableReaderErrorReason()
    data object ContactlessUnlockPhoneToPay : RetryableReaderErrorReason()
    data object ContactlessSeePhone : RetryableReaderErrorReason()
    data object ContactlessErrorTryAgain : RetryableReaderErrorReason()
    data object ContactlessErrorTryAnotherCard : RetryableReaderErrorReason()
    data object RequestTap : RetryableReaderErrorReason()
    data object SwipeAgain : RetryableReaderErrorReason()
    data object InsertCard : RetryableReaderErrorReason()
    data object ReinsertCard : RetryableReaderErrorReason()

    /** A card is still in the reader and must come out first. */
    data object RemoveCard : RetryableReaderErrorReason()
    data object ContactlessCardLimitExceededTryAnotherCard : RetryableReaderErrorReason()
    data object ContactlessLimitExceededInsertCard : RetryableReaderErrorReason()
    data object RequestSwipeTechnical : RetryableReaderErrorReason()
    data object RequestSwipeScheme : RetryableReaderErrorReason()
    data object IssuerRequestedPresentCardAgain : RetryableReaderErrorReason()
  }
}

package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.common.Money

/**
 * Sealed, so an exhaustive when must handle every subclass added here.
 */
internal sealed class PaymentEngineRendering {

    /**
     * The payment failed with an error that cannot be retried; it can only be cancelled.
     */
    data class FatalError(
        val reason: FatalErrorReason,
        val cardDetails: CardPaymentDetails? = null,
        val cancelHandler: () -> Unit
    ) : PaymentEngineRendering()

    /**
     * The e-money counterpart of FatalError, tagged with the card brand; it offers cancel only,
     * with no retry.
     */
    data class EmoneyFatalError(
        val brandId: TmnBrandId,
        val reason: EmoneyFatalErrorReason,
        val cancelHandler: () -> Unit
    ) : PaymentEngineRendering() {

        /**
         * Only the Miryo reasons carry a Money balance; the others hold no data.
         */
        sealed class EmoneyFatalErrorReason {
            data class NoValidReaderConnectedInMiryo(val previousBalance: Money) : EmoneyFatalErrorReason()
            data object UnsupportedCheckBalanceState : EmoneyFatalErrorReason()
            data object UnsupportedCheckBalanceCardBrand : EmoneyFatalErrorReason()
            data object UnsupportedPaymentProcessingState : EmoneyFatalErrorReason()
            data object ServerAuthError : EmoneyFatalErrorReason()
            data object CardReaderRemoved : EmoneyFatalErrorReason()
            data class MiryoCurrentBalanceMessage(val balance: Money) : EmoneyFatalErrorReason()
        }
    }

    /**
     * The payment hit an error that can either be retried through [retryHandler]
     * or abandoned through [cancelHandler].
     */
    data class RetryableError(
        val reason: RetryableErrorReason,
        val cancelHandler: () -> Unit,
        val retryHandler: () -> Unit = {}
    ) : PaymentEngineRendering()

    /**
     * Unlike RetryableError, cancelHandler may be null here, so check it before invoking;
     * retryHandler defaults to a no-op.
     */
    data class EmoneyRetryableError(
        val reason: EmoneyRetryableErrorReason,
        val cancelHandler: (() -> Unit)?,
        val retryHandler: () -> Unit = {}
    ) : PaymentEngineRendering()
}

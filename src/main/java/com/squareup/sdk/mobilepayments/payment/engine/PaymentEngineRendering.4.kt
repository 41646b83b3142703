package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.connect.v2.common.Money

sealed class PaymentEngineRendering {

    /**
     * A retry handler is always required, but cancelHandler defaults to null, so a renderer must
     * handle an error that offers retry and no cancel.
     */
    data class EmoneyRetryableError(
        val reason: EmoneyRetryableErrorReason,
        val cancelHandler: (() -> Unit)? = null,
        val retryHandler: () -> Unit
    ) : PaymentEngineRendering() {
        /**
         * Sealed, so an exhaustive when over the reasons stops compiling when a new reason is
         * added.
         */
        sealed class EmoneyRetryableErrorReason {

            /**
             * Declared on the base so any reason's brand and check-balance flag can be read
             * without matching its subtype; only EmoneyInsufficientBalance carries more, its
             * balance.
             */
            abstract val brandId: TmnBrandId
            abstract val isCheckBalance: Boolean

            /**
             * The card balance is insufficient for the charge.
             */
            data class EmoneyInsufficientBalance(
                override val brandId: TmnBrandId,
                override val isCheckBalance: Boolean,
                val balance: Money
            ) : EmoneyRetryableErrorReason()

            /**
             * Waiting for the buyer to tap the card again.
             */
            data class EmoneyRetapWaiting(
                override val brandId: TmnBrandId,
                override val isCheckBalance: Boolean,
            ) : EmoneyRetryableErrorReason()

            /**
             * Several cards were detected at once.
             */
            data class EmoneySeveralSuicaCard(
                override val brandId: TmnBrandId,
                override val isCheckBalance: Boolean
            ) : EmoneyRetryableErrorReason()

            /**
             * Reading the card failed.
             */
            data class EmoneyReadError(
                override val brandId: TmnBrandId,
                override val isCheckBalance: Boolean
            ) : EmoneyRetryableErrorReason()

            /**
             * Writing to the card failed.
             */
            data class EmoneyWriteError(
                override val brandId: TmnBrandId,
                override val isCheckBalance: Boolean
            ) : EmoneyRetryableErrorReason()

            /**
             * The card cannot be used.
             */
            data class EmoneyInvalidCard(
                override val brandId: TmnBrandId,
                override val isCheckBalance: Boolean
            ) : EmoneyRetryableErrorReason()
        }
    }
}

package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.protos.connect.v2.common.Money

// The EmoneyRetryableError reasons are the nested value types that describe why an e-money
// payment can be retried, each carrying the brand, the balance-check flag and any
// related message or balance.
sealed class PaymentEngineRendering {
  /**
   * Data class equality includes the handler lambdas, which compare by reference, so renderings
   * built with new lambdas differ even for the same reason.
   */
  data class EmoneyRetryableError(
    val reason: EmoneyRetryableErrorReason,
    val cancelHandler: (() -> Unit)?,
    val retryHandler: () -> Unit
  ) : PaymentEngineRendering() {

    /**
     * Sealed, so a when over reasons must cover every subtype; adding one forces each such when to
     * handle it.
     */
    sealed class EmoneyRetryableErrorReason {
      /**
       * Every reason carries these, so they can be read without matching the subtype.
       */
      abstract val brandId: TmnBrandId
      abstract val isCheckBalance: Boolean

      data class EmoneyOtherMessage(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean,
        val message: TmnMessage?,
        val transactionResult: TmnTransactionResult?
      ) : EmoneyRetryableErrorReason()

      data class EmoneyMalformedBalance(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      data class EmoneyNetworkError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      /**
       * Same fields as HasAttemptedMiryo; only the type records which case applies.
       */
      data class HasNotAttemptedMiryo(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean,
        val previousBalance: Money
      ) : EmoneyRetryableErrorReason()

      data class HasAttemptedMiryo(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean,
        val previousBalance: Money
      ) : EmoneyRetryableErrorReason()

      data class CompleteNetworkError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()
    }
  }

}

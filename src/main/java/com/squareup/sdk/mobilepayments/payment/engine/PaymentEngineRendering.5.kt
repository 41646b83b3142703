package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.TmnBrandId

internal sealed class PaymentEngineRendering {
  /**
   * Data-class equality includes both handlers, and lambdas compare by reference, so fresh lambdas
   * make an unequal rendering even for the same reason. A null cancelHandler means no cancel
   * action; retry is always required.
   */
  internal data class EmoneyRetryableError(
    val reason: EmoneyRetryableErrorReason,
    val cancelHandler: (() -> Unit)?,
    val retryHandler: () -> Unit,
  ) : PaymentEngineRendering() {

    // Each reason carries the card brand and whether the failed operation was a balance check.
    internal sealed class EmoneyRetryableErrorReason {

      /**
       * Abstract so callers can read brand and flag from any reason without matching its subtype.
       */
      abstract val brandId: TmnBrandId
      abstract val isCheckBalance: Boolean

      /**
       * Subtypes share fields but compare equal only within the same class.
       */
      internal data class EmoneyDifferentCard(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      internal data class EmoneyWrongCardError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      internal data class EmoneyCommonError(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      internal data class EmoneyExceededLimitAmount(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      internal data class EmoneyExpiredCard(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      internal data class EmoneyLockedMobileService(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      internal data class EmoneyPaymentPollingTimeout(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()

      internal data class EmoneyCheckBalancePollingTimeout(
        override val brandId: TmnBrandId,
        override val isCheckBalance: Boolean
      ) : EmoneyRetryableErrorReason()
    }
  }

}

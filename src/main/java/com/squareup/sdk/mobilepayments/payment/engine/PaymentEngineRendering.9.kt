package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.TmnBrandId

sealed class PaymentEngineRendering {

  // Emoney states, each holding the brand and the handlers it needs.
  sealed class Emoney constructor(
    open val brandId: TmnBrandId,
    open val isCheckBalance: Boolean
  ) : PaymentEngineRendering() {

    /**
     * Unlike StartingEmoney, isCheckBalance comes before brandId here, so positional calls must
     * follow this order.
     */
    data class Canceling(
      override val isCheckBalance: Boolean,
      override val brandId: TmnBrandId
    ) : Emoney(brandId, isCheckBalance)

    /**
     * Check-balance states always pass true for isCheckBalance; Miryo and Payment states always
     * pass false.
     */
    data class CheckBalanceReadyForTap(
      override val brandId: TmnBrandId,
      val cancelHandler: () -> Unit
    ) : Emoney(brandId, true)

    data class CheckBalanceRetap(
      override val brandId: TmnBrandId,
      val errorReason: EmoneyRetryableError.EmoneyRetryableErrorReason,
      val cancelHandler: () -> Unit
    ) : Emoney(brandId, true)

    data class MiryoReadyForTap(
      override val brandId: TmnBrandId
    ) : Emoney(brandId, false)

    /**
     * Data-class equals includes cancelHandler, so renderings built with different lambda
     * instances compare unequal.
     */
    data class PaymentReadyForTap(
      override val brandId: TmnBrandId,
      val cancelHandler: () -> Unit
    ) : Emoney(brandId, false)

    data class PaymentRetap(
      override val brandId: TmnBrandId,
      val errorReason: EmoneyRetryableError.EmoneyRetryableErrorReason
    ) : Emoney(brandId, false)

    data class StartingEmoney(
      override val brandId: TmnBrandId,
      override val isCheckBalance: Boolean
    ) : Emoney(brandId, isCheckBalance)
  }
}

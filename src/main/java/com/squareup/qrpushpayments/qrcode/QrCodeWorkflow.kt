package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.workflow1.Workflow
import org.threeten.bp.Duration

/**
 * Shows a QR code for a push payment of [Props.amount] and waits for a buyer to pay through it.
 */
interface QrCodeWorkflow : Workflow<QrCodeWorkflow.Props, QrCodeWorkflow.Output, QrCodeWorkflow.Rendering> {
  data class Props(
    val pushPaymentType: PushPaymentType,
    val amount: Money
  )

  /**
   * The buyer found, and how long after the code was received they paid.
   */
  data class Output(
    val buyer: PushPaymentBuyer,
    val deliveryTime: Duration
  ) {
    val timeUntilScan: Duration
      get() = deliveryTime
  }

  sealed class Rendering {
    /** A code is being fetched. */
    data object Loading : Rendering()

    /**
     * A code is shown. [token] is the id of the transaction of the code shown.
     */
    data class Showing(
      val qrCodeUrl: BuyerUrl,
      val supportedPaymentMethods: List<DigitalWallet>,
      val token: String
    ) : Rendering() {
      val buyerUrl: BuyerUrl
        get() = qrCodeUrl

      val transactionId: String
        get() = token
    }

    /** No code can be shown; [onRetry] fetches a new one. */
    data class Error(
      val error: QrCodeError,
      val onRetry: () -> Unit
    ) : Rendering()
  }
}

package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.Workflow

/**
 * Stores a payment payload on the device: encrypts it, stores it, and shows the result.
 */
interface StorePaymentOfflineWorkflow :
  Workflow<StorePaymentOfflineProps, StorePaymentOfflineOutput, MarketStackScreen<MobilePaymentsSdkScreen, *>>

/**
 * The payload to store, and the properties the payment engine ran with.
 */
data class StorePaymentOfflineProps(
  val paymentPayload: PaymentPayload,
  val paymentEngineProperties: CreatePaymentProperties
) {
  val createPaymentProps: CreatePaymentProperties
    get() = paymentEngineProperties
}

sealed class StorePaymentOfflineOutput {
  /** The payment is stored, and its success screen was shown. */
  data class OfflinePaymentStored(val offlinePayment: OfflinePayment) : StorePaymentOfflineOutput() {
    val payment: OfflinePayment
      get() = offlinePayment
  }

  /** Storing failed for [reason]; the failure screen is showing. */
  data class OfflinePaymentFatalError(val reason: FatalErrorReason) : StorePaymentOfflineOutput()

  /** The failure screen was left, by the buyer or after its timeout. */
  data class OfflinePaymentCanceled(val reason: CanceledReason) : StorePaymentOfflineOutput()
}

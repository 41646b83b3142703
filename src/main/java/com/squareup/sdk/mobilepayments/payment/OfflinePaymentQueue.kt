package com.squareup.sdk.mobilepayments.payment

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result

/**
 * The payments taken offline at the authorized location, stored until they are uploaded.
 */
interface OfflinePaymentQueue {

  /** [callback] gets every offline payment stored for the location, newest first. */
  fun getPayments(
    callback: Callback<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>
  ): CallbackReference

  /**
   * [callback] gets the total amount of the payments still waiting to be uploaded, one amount
   * per currency.
   */
  fun getTotalStoredPaymentAmount(
    callback: Callback<Result<List<Money>, PaymentErrorCode>>
  ): CallbackReference
}

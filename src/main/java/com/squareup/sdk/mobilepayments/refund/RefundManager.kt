package com.squareup.sdk.mobilepayments.refund

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result

/**
 * Refunds payments. Reach it through `MobilePaymentsSdk.refundManager()`.
 */
interface RefundManager {

  /**
   * Shows the refund screen and makes the refund of [refundParameters] (for a card-present refund,
   * once the buyer presents the card). [callback] gets the refund, or why it was not made; a
   * refund the server refused carries the server's errors in its failure's details.
   */
  fun startRefundActivity(
    refundParameters: RefundParameters,
    callback: Callback<Result<Refund, RefundErrorCode>>
  ): CallbackReference
}

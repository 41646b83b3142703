/*
 * Turns the payments stored offline into one EnqueuePaymentsRequest for
 * QueuebertService.enqueuePayments. It copies ids from each stored payment and tokens from its
 * store-and-forward payment, makes no network call and keeps no state.
 */
package com.squareup.sdk.mobilepayments.services.queuebert

import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageInput
import javax.inject.Inject

/** Builds the store-and-forward request that uploads payments stored offline. */
class CreateQueuebertRequestFactory @Inject constructor() {

  /**
   * The request keeps the order of [payments]; an empty list gives a request with no payments.
   */
  fun createEnqueuePaymentsRequest(
    payments: List<OfflineStorageInput>,
    applicationId: String,
    requestTime: String,
  ): EnqueuePaymentsRequest = EnqueuePaymentsRequest(
    application_id = applicationId,
    request_time = requestTime,
    payments = payments.map { input ->
      val storeAndForwardPayment = input.storeAndForwardV2Payment
      // The idempotency key comes from the stored input and is not made here, so two requests for
      // the same stored payment carry the same key.
      QueuedPayment(
        client_payment_id = input.offlinePayment.localId,
        payment_id = input.offlinePayment.id,
        merchant_token = storeAndForwardPayment.merchant_token,
        unit_token = storeAndForwardPayment.unit_token,
        idempotency_key = input.idempotencyKey,
        encrypted_payment_requests = storeAndForwardPayment.encrypted_payment_requests,
      )
    },
  )
}

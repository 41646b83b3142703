package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Analytics of storing payments offline. Payloads are logged by their log string only, so no card
 * data reaches the events.
 */
internal sealed class OfflinePaymentEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  /** The offline payments database was upgraded from [old_version] to [new_version]. */
  data class DatabaseMigration(
    val old_version: Int,
    val new_version: Int
  ) : OfflinePaymentEvent(DATABASE_MIGRATION)

  data class EncryptPaymentPayloadSuccess(
    val local_id: String,
    val payload: String
  ) : OfflinePaymentEvent(ENCRYPT_PAYLOAD_SUCCESS)

  data class EncryptPaymentPayloadFailure(
    val local_id: String,
    val payload: String,
    val error: String
  ) : OfflinePaymentEvent(ENCRYPT_PAYLOAD_FAILURE)

  data class StorePaymentFailure(
    val local_id: String,
    val error: String
  ) : OfflinePaymentEvent(STORE_PAYMENT_FAILURE)

  /** The amounts an offline payment's eligibility was decided on. */
  data class OfflinePaymentEligibility(
    val offlineTransactionAmount: Long,
    val paymentAmountLimit: Long,
    val offlineTotalStoredAmount: Long,
    val totalStoredAmountLimit: Long
  ) : OfflinePaymentEvent(OFFLINE_PAYMENT_ELIGIBILITY)

  data class StorePaymentOfflineRenderEvent(
    val state: String
  ) : OfflinePaymentEvent(STORE_PAYMENT_OFFLINE_RENDER)

  /** [count] stored payments were sent to the store-and-forward server. */
  data class UploadPaymentsSuccess(
    val count: Int
  ) : OfflinePaymentEvent(UPLOAD_PAYMENTS_SUCCESS)

  /** Sending [count] stored payments failed; they stay queued. */
  data class UploadPaymentsFailure(
    val count: Int,
    val error: String
  ) : OfflinePaymentEvent(UPLOAD_PAYMENTS_FAILURE)

  companion object {
    private const val DATABASE_MIGRATION = "Offline Payments Database Migration"
    private const val ENCRYPT_PAYLOAD_SUCCESS = "Offline Payment Payload Encrypted"
    private const val ENCRYPT_PAYLOAD_FAILURE = "Offline Payment Payload Encryption Failed"
    private const val STORE_PAYMENT_FAILURE = "Offline Payment Storage Failed"
    private const val OFFLINE_PAYMENT_ELIGIBILITY = "Offline Payment Eligibility"
    private const val STORE_PAYMENT_OFFLINE_RENDER = "StorePaymentOffline Render"
    private const val UPLOAD_PAYMENTS_SUCCESS = "Offline Payments Uploaded"
    private const val UPLOAD_PAYMENTS_FAILURE = "Offline Payments Upload Failed"
  }
}

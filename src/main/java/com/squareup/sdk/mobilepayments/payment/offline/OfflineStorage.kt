package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus

/**
 * The payments taken offline, stored on the device with their encrypted requests until they are
 * uploaded. Failures come back as [OfflineStorageResult.StorageError] values, not as exceptions.
 */
interface OfflineStorage {

  /** The amount (with tip) of the payments of the current location still waiting for upload. */
  val currentLocationStoredAmount: OfflineStorageResult<Money>

  suspend fun storePayment(offlineStorageInput: OfflineStorageInput): OfflineStorageResult<Unit>

  /** Every stored payment of the current location, newest first. */
  suspend fun getAllPayments(): OfflineStorageResult<List<OfflinePayment>>

  /**
   * At most [maxCount] payments waiting for upload, oldest first: those of [locationId], or of
   * every location when it is null.
   */
  suspend fun getPaymentsToUpload(
    locationId: String?,
    maxCount: Long
  ): OfflineStorageResult<List<OfflineStorageInput>>

  /**
   * Records the upload of the payment [localId]: its new [status], and the server's id for it when
   * known. Once uploaded, its encrypted request is no longer kept.
   */
  suspend fun updatePayment(
    localId: String,
    status: OfflineStatus,
    serverPaymentId: String?
  ): OfflineStorageResult<Unit>

  /** A payment to store: the payment, its idempotency key and its encrypted requests. */
  data class OfflineStorageInput(
    val offlinePayment: OfflinePayment,
    val idempotencyKey: String,
    val storeAndForwardV2Payment: StoreAndForwardV2Payment,
    val applicationId: String
  )

  sealed class OfflineStorageResult<T> {
    data class StorageSuccess<T>(val parameters: T) : OfflineStorageResult<T>()
    data class StorageError<T>(val message: String) : OfflineStorageResult<T>()
  }
}

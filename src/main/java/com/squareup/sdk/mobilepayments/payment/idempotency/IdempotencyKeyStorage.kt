/*
 * Stores one idempotency key for each payment attempt, tagged with a merchant token. Each call
 * returns either a success with its value or an error typed as a failed store or a missing key.
 * Storing a key and reading one are plain calls, while listing, cleanup by the logged-in merchant
 * and full deletion suspend. IdempotencyKeyStorageOutput is the shape of each listed row,
 * including when it was last updated.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import java.util.Date

interface IdempotencyKeyStorage {
  fun storeIdempotencyKey(
    paymentAttemptId: String,
    idempotencyKey: String,
    merchantToken: String
  ): IdempotencyStorageResult<Unit>

  fun getIdempotencyKey(paymentAttemptId: String): IdempotencyStorageResult<String>

  suspend fun getAllKeys(): IdempotencyStorageResult<List<IdempotencyKeyStorageOutput>>

  suspend fun cleanUpKeys(
    currentlyLoggedInMerchantToken: String
  ): IdempotencyStorageResult<Unit>

  suspend fun deleteAllKeys(): IdempotencyStorageResult<Unit>

  sealed class IdempotencyStorageResult<T> {
    data class StorageSuccess<T>(val parameters: T) : IdempotencyStorageResult<T>()
    data class StorageError<T>(
      val message: String,
      val storageErrorType: StorageErrorType
    ) : IdempotencyStorageResult<T>() {  enum class StorageErrorType {
      STORE_KEY_FAILED,
      KEY_NOT_FOUND
    } }
  }

  data class IdempotencyKeyStorageOutput(
    val paymentAttemptId: String,
    val idempotencyKey: String,
    val merchantToken: String,
    val updatedAt: Date
  )
}

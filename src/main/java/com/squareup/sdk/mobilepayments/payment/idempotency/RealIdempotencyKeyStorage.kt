/*
 * Stores idempotency keys for each payment attempt in a SQLDelight database and reports outcomes
 * as StorageSuccess or StorageError. A full database on store and a missing key on fetch come back
 * as StorageError values. Store and fetch run on the calling thread, while clean-up, delete-all
 * and list switch to the injected IO context. Each store stamps its row with the current local
 * time, and cleanUpKeys later compares that time against a cutoff one day earlier. One instance is
 * shared across the app scope.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import android.database.sqlite.SQLiteFullException

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage.IdempotencyKeyStorageOutput
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage.IdempotencyStorageResult
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage.IdempotencyStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage.IdempotencyStorageResult.StorageError.StorageErrorType
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage.IdempotencyStorageResult.StorageSuccess
import com.squareup.thread.IO
import com.squareup.time.CurrentTime

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

import logcat.LogPriority.ERROR
import logcat.LogPriority.INFO
import logcat.logcat

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneOffset

@SingleIn(AppScope::class)
class RealIdempotencyKeyStorage @Inject constructor(
  private val database: IdempotencyKeysDatabase,
  private val currentTime: CurrentTime,
  @IO private val ioContext: CoroutineContext
) : IdempotencyKeyStorage {

  override fun storeIdempotencyKey(
    paymentAttemptId: String,
    idempotencyKey: String,
    merchantToken: String
  ): IdempotencyStorageResult<Unit> {
    // Only SQLiteFullException becomes STORE_KEY_FAILED; any other exception from the query
    // propagates to the caller.
    return try {
      // The timestamp written here is the value that cleanUpKeys later compares with its cutoff.
      database.idempotencyKeysQueries.storeIdempotencyKey(
        paymentAttemptId,
        idempotencyKey,
        merchantToken,
        currentTime.localDateTime()
      )

      logInfo { "Successfully stored idempotencyKey $idempotencyKey for payment attempt ID $paymentAttemptId" }
      StorageSuccess(Unit)
    } catch (ex: SQLiteFullException) {
      val message =
        "Error storing idempotency key $idempotencyKey for payment attempt ID $paymentAttemptId: $ex"
      logError { message }
      StorageError(
        message,
        StorageErrorType.STORE_KEY_FAILED
      )
    }
  }

  override fun getIdempotencyKey(paymentAttemptId: String): IdempotencyStorageResult<String> {
    // executeAsOneOrNull yields null when no row matches, which becomes KEY_NOT_FOUND rather than
    // an exception; a match is the key string itself.
    val idempotencyKeysOrNull =
      database.idempotencyKeysQueries.getIdempotencyKey(paymentAttemptId).executeAsOneOrNull()
    return if (idempotencyKeysOrNull != null) {
      logInfo { "Successfully fetched idempotency key $idempotencyKeysOrNull for payment attempt ID $paymentAttemptId" }
      StorageSuccess(idempotencyKeysOrNull)
    } else {
      val message = "Idempotency key not found for payment attempt ID $paymentAttemptId"
      logError { message }
      StorageError(
        message,
        StorageErrorType.KEY_NOT_FOUND
      )
    }
  }

  override suspend fun cleanUpKeys(currentlyLoggedInMerchantToken: String): IdempotencyStorageResult<Unit> {
    // The cutoff is computed before switching threads, so at 10:00 today it is 10:00 yesterday. It
    // is then passed with the merchant token to cleanupKeys.
    val twentyFourHoursBeforeNow = currentTime.localDateTime().minusDays(1)
    return withContext(ioContext) {
      database.idempotencyKeysQueries.cleanupKeys(
        twentyFourHoursBeforeNow,
        currentlyLoggedInMerchantToken
      )

      logInfo { "Deleted keys updated at before $twentyFourHoursBeforeNow and keys not stored for merchant $currentlyLoggedInMerchantToken" }
      StorageSuccess(Unit)
    }
  }

  override suspend fun deleteAllKeys(): IdempotencyStorageResult<Unit> =
    withContext(ioContext) {
      database.idempotencyKeysQueries.deleteAllKeys()
      logInfo { "Deleted all keys" }
      StorageSuccess(Unit)
    }

  override suspend fun getAllKeys(): IdempotencyStorageResult<List<IdempotencyKeyStorageOutput>> {
    // Rows are read and mapped on the IO context, and an empty table yields StorageSuccess with an
    // empty list.
    val idempotencyKeys = withContext(ioContext) {
      database.idempotencyKeysQueries.getAllKeys()
        .executeAsList()
        .map(::toIdempotencyKeyStorageOutput)
    }
    return StorageSuccess(idempotencyKeys)
  }

  /**
   * updated_at carries no zone, so it is read as UTC wall-clock time to build the java.util.Date
   * in the output.
   */
  private fun toIdempotencyKeyStorageOutput(idempotencyKeys: Idempotency_keys) =
    IdempotencyKeyStorageOutput(
      idempotencyKeys.payment_attempt_id,
      idempotencyKeys.last_used_idempotency_key,
      idempotencyKeys.merchant_token,
      DateTimeUtils.toDate(idempotencyKeys.updated_at.toInstant(ZoneOffset.UTC))
    )

  /**
   * The lambda is passed through so logcat builds the message only if it logs, and the tag is the
   * runtime class's simple name.
   */
  private fun logInfo(message: () -> String) {
    logcat(INFO, javaClass.simpleName) { message() }
  }

  private fun logError(message: () -> String) {
    logcat(ERROR, javaClass.simpleName) { message() }
  }
}

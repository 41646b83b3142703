/*
 * Checks the idempotency key store against a real SQLite database under Robolectric: a key stored
 * for a payment attempt is read back by that attempt's id, and cleanup removes keys by age and by
 * merchant. Each store and cleanup call reads the time through currentTime, which returns whatever
 * the clock field holds at that moment, so reassigning the field between calls stores rows at
 * different times.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage.IdempotencyStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage.IdempotencyStorageResult.StorageError.StorageErrorType.KEY_NOT_FOUND
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeyStorage.IdempotencyStorageResult.StorageSuccess
import com.squareup.time.CurrentTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class RealIdempotencyKeyStorageTest {
  /**
   * A var so a test can move time forward; currentTime reads this field on every call rather than
   * capturing its first value.
   */
  private var clock = Clock.fixed(Instant.parse("2026-12-17T10:00:00Z"), ZoneOffset.UTC)
  private val currentTime = object : CurrentTime {
    override fun clock(): Clock = clock
  }
  private val storage = RealIdempotencyKeyStorage(
    RealIdempotencyKeysDatabase(IdempotencyKeySqliteDriver(RuntimeEnvironment.getApplication())),
    currentTime,
    Dispatchers.Unconfined
  )

  /**
   * An attempt id that was never stored comes back as a StorageError with KEY_NOT_FOUND, not as
   * null or an exception.
   */
  @Test fun storedKeyIsFoundAgainAndAnUnknownAttemptIsNot() {
    storage.storeIdempotencyKey("attempt-1", "key-1", "merchant-a")

    assertEquals(StorageSuccess("key-1"), storage.getIdempotencyKey("attempt-1"))
    assertEquals(KEY_NOT_FOUND, (storage.getIdempotencyKey("attempt-2") as StorageError).storageErrorType)
  }

  /**
   * "old" is stored, the clock moves 30 hours, then "recent" and "other" are stored; cleaning up
   * for merchant-a leaves only "recent", so both the older key and merchant-b's key go.
   */
  @Test fun cleanUpKeepsOnlyRecentKeysOfTheLoggedInMerchant() = runBlocking {
    storage.storeIdempotencyKey("old", "key-old", "merchant-a")
    clock = Clock.offset(clock, Duration.ofHours(30))
    storage.storeIdempotencyKey("recent", "key-recent", "merchant-a")
    storage.storeIdempotencyKey("other", "key-other", "merchant-b")

    storage.cleanUpKeys("merchant-a")

    val left = (storage.getAllKeys() as StorageSuccess).parameters.map { it.paymentAttemptId }
    assertEquals(listOf("recent"), left)
    // With nothing stored, getAllKeys still returns StorageSuccess, with an empty list.
    storage.deleteAllKeys()
    assertTrue((storage.getAllKeys() as StorageSuccess).parameters.isEmpty())
  }
}

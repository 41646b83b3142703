/*
 * Fills or empties the idempotency key store for the logged-in merchant and only logs what storage
 * returns. Each call launches work on the IO context in a new scope and returns at once, without
 * waiting for it or reporting its result. A fill stores five entries, and a clean deletes all
 * keys. A clean issued right after a fill may run before, during or after that fill.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.IO
import com.squareup.user.MerchantToken
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding
import kotlin.coroutines.CoroutineContext

@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
class RealKeysDbTester @Inject constructor(
  private val idempotencyKeyStorage: IdempotencyKeyStorage,
  @IO private val ioContext: CoroutineContext,
  @MerchantToken private val merchantToken: String
) : KeysDbTester {
  override fun fillKeysDb() {
    CoroutineScope(ioContext).launch {
      repeat(5) {
        // Both values are fresh random UUIDs, so each of the five stored rows differs from the
        // others and from rows written by earlier fills.
        val paymentAttemptId = UUID.randomUUID().toString()
        val idempotencyKey = UUID.randomUUID().toString()
        val result = idempotencyKeyStorage.storeIdempotencyKey(
          paymentAttemptId = paymentAttemptId,
          idempotencyKey = idempotencyKey,
          merchantToken = merchantToken
        )
        logcat(LogPriority.DEBUG) { "fillKeysDb result: $result" }
      }
    }
  }

  override fun cleanKeysDb() {
    CoroutineScope(ioContext).launch {
      val result = idempotencyKeyStorage.deleteAllKeys()
      logcat(LogPriority.DEBUG) { "cleanKeysDb result: $result" }
    }
  }
}

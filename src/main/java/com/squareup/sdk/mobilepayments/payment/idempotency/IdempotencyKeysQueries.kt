/*
 * Queries over the idempotency_keys table: look up the last used key for a payment attempt, list
 * rows as Idempotency_keys or through a custom mapper, store a key with its merchant token and
 * update time, clean up by update time and merchant token, or delete every row.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.Query
import shadow.com.squareup.sqldelight.Transacter

public interface IdempotencyKeysQueries : Transacter {
  public fun getIdempotencyKey(payment_attempt_id: String): Query<String>

  public fun <T : Any> getAllKeys(mapper: (
    payment_attempt_id: String,
    last_used_idempotency_key: String,
    merchant_token: String,
    updated_at: LocalDateTime,
  ) -> T): Query<T>

  public fun getAllKeys(): Query<Idempotency_keys>

  public fun storeIdempotencyKey(
    payment_attempt_id: String,
    last_used_idempotency_key: String,
    merchant_token: String,
    updated_at: LocalDateTime,
  )

  public fun cleanupKeys(updated_at: LocalDateTime, merchant_token: String)

  public fun deleteAllKeys()
}

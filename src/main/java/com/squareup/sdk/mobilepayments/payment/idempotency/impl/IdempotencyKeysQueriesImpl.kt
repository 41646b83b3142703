/*
 * Runs the SQL for the idempotency_keys table: two reads and three writes. Each read returns a
 * Query registered in one of two listener lists. After each write runs, it notifies both lists, so
 * any observer of either read runs it again. Timestamps go through the adapter's updated_at codec,
 * encoded to text on write and decoded on read. The integer identifiers in the companion key each
 * statement in the driver.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency.impl

import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeysQueries
import com.squareup.sdk.mobilepayments.payment.idempotency.Idempotency_keys
import java.util.concurrent.CopyOnWriteArrayList
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.Query
import shadow.com.squareup.sqldelight.TransacterImpl
import shadow.com.squareup.sqldelight.db.SqlCursor
import shadow.com.squareup.sqldelight.db.SqlDriver

internal class IdempotencyKeysQueriesImpl(
  private val adapter: Idempotency_keys.Adapter,
  private val driver: SqlDriver,
) : TransacterImpl(driver), IdempotencyKeysQueries {

  /** The queries told when the table changes. */
  internal val getIdempotencyKey: MutableList<Query<*>> = CopyOnWriteArrayList()
  /**
   * Both lists are copy-on-write, so a listener can be added or removed while a notification is
   * iterating over them.
   */
  internal val getAllKeys: MutableList<Query<*>> = CopyOnWriteArrayList()

  /**
   * Reads one column; the !! holds because the column is NOT NULL. An attempt that was never
   * stored gives no row, not an error.
   */
  override fun getIdempotencyKey(payment_attempt_id: String): Query<String> =
    object : Query<String>(getIdempotencyKey, { cursor -> cursor.getString(0)!! }) {
      override fun execute(): SqlCursor = driver.executeQuery(
        GET_IDEMPOTENCY_KEY,
        "SELECT last_used_idempotency_key FROM idempotency_keys WHERE payment_attempt_id = ?",
        1
      ) {
        bindString(1, payment_attempt_id)
      }

      override fun toString(): String = "IdempotencyKeys.sq:getIdempotencyKey"
    }

  /**
   * The mapper receives the columns in SELECT order; only updated_at is decoded, from its stored
   * text back to a LocalDateTime.
   */
  override fun <T : Any> getAllKeys(
    mapper: (
      payment_attempt_id: String,
      last_used_idempotency_key: String,
      merchant_token: String,
      updated_at: LocalDateTime,
    ) -> T
  ): Query<T> = object : Query<T>(getAllKeys, { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      adapter.updated_atAdapter.decode(cursor.getString(3)!!)
    )
  }) {
    override fun execute(): SqlCursor = driver.executeQuery(
      GET_ALL_KEYS,
      "SELECT payment_attempt_id, last_used_idempotency_key, merchant_token, updated_at " +
        "FROM idempotency_keys",
      0
    )

    override fun toString(): String = "IdempotencyKeys.sq:getAllKeys"
  }

  override fun getAllKeys(): Query<Idempotency_keys> = getAllKeys(::Idempotency_keys)

  /**
   * A second key for the same attempt replaces the first.
   */
  override fun storeIdempotencyKey(
    payment_attempt_id: String,
    last_used_idempotency_key: String,
    merchant_token: String,
    updated_at: LocalDateTime,
  ) {
    // INSERT OR REPLACE matches on payment_attempt_id, the primary key, so one statement
    // overwrites the key, merchant and time of an existing row.
    driver.execute(
      STORE_IDEMPOTENCY_KEY,
      """
      |INSERT OR REPLACE INTO idempotency_keys (payment_attempt_id, last_used_idempotency_key,
      |  merchant_token, updated_at)
      |VALUES (?, ?, ?, ?)
      """.trimMargin(),
      4
    ) {
      bindString(1, payment_attempt_id)
      bindString(2, last_used_idempotency_key)
      bindString(3, merchant_token)
      bindString(4, adapter.updated_atAdapter.encode(updated_at))
    }
    // Listeners of both reads are told, because the replaced row can change either result.
    notifyQueries(STORE_IDEMPOTENCY_KEY) { getIdempotencyKey + getAllKeys }
  }

  /**
   * Removes the keys last stored before [updated_at], and every key of another merchant than
   * [merchant_token]. The stored text is ISO-8601, so text order is time order.
   */
  override fun cleanupKeys(updated_at: LocalDateTime, merchant_token: String) {
    driver.execute(
      CLEANUP_KEYS,
      "DELETE FROM idempotency_keys WHERE updated_at < ? OR merchant_token != ?",
      2
    ) {
      // The cutoff is encoded with the same adapter as the stored rows, so the text comparison
      // compares values in the same format.
      bindString(1, adapter.updated_atAdapter.encode(updated_at))
      bindString(2, merchant_token)
    }
    notifyQueries(CLEANUP_KEYS) { getIdempotencyKey + getAllKeys }
  }

  override fun deleteAllKeys() {
    driver.execute(DELETE_ALL_KEYS, "DELETE FROM idempotency_keys", 0)
    notifyQueries(DELETE_ALL_KEYS) { getIdempotencyKey + getAllKeys }
  }

  /**
   * Distinct identifiers, one per statement, that the driver uses to tell its statements apart.
   */
  private companion object {
    const val GET_IDEMPOTENCY_KEY = 1
    const val GET_ALL_KEYS = 2
    const val STORE_IDEMPOTENCY_KEY = 3
    const val CLEANUP_KEYS = 4
    const val DELETE_ALL_KEYS = 5
  }
}

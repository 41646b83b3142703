/*
 * Builds the database that stores idempotency keys. The two extensions on the database's KClass
 * give callers the private implementation and its schema without naming either. The implementation
 * passes one driver to both its transacter and its queries object. The schema is at version 1 and
 * creates the single table on a fresh database.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency.impl

import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeysDatabase
import com.squareup.sdk.mobilepayments.payment.idempotency.Idempotency_keys
import kotlin.reflect.KClass
import shadow.com.squareup.sqldelight.TransacterImpl
import shadow.com.squareup.sqldelight.db.SqlDriver

/**
 * Lets IdempotencyKeysDatabase(driver, adapter) build the implementation without naming it.
 */
internal fun KClass<IdempotencyKeysDatabase>.newInstance(
  driver: SqlDriver,
  idempotency_keysAdapter: Idempotency_keys.Adapter,
): IdempotencyKeysDatabase = IdempotencyKeysDatabaseImpl(driver, idempotency_keysAdapter)

internal val KClass<IdempotencyKeysDatabase>.schema: SqlDriver.Schema
  get() = IdempotencyKeysDatabaseImpl.Schema

private class IdempotencyKeysDatabaseImpl(
  driver: SqlDriver,
  internal val idempotency_keysAdapter: Idempotency_keys.Adapter,
) : TransacterImpl(driver), IdempotencyKeysDatabase {
  /**
   * The queries object gets the same driver and the column adapter that encodes updated_at to text
   * and decodes it back.
   */
  override val idempotencyKeysQueries: IdempotencyKeysQueriesImpl =
    IdempotencyKeysQueriesImpl(idempotency_keysAdapter, driver)

  object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 1

    /**
     * One row per payment attempt: the key last used for it, the merchant it was made for and when
     * it was last stored.
     */
    override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE idempotency_keys (
          |  payment_attempt_id TEXT NOT NULL PRIMARY KEY,
          |  last_used_idempotency_key TEXT NOT NULL,
          |  merchant_token TEXT NOT NULL,
          |  updated_at TEXT NOT NULL
          |)
          """.trimMargin(), 0)
    }

    // Only version 1 exists, so there is nothing to migrate and an upgrade leaves the table as it
    // is.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
    }
  }
}

/*
 * Entry point to the idempotency keys database. invoke builds an instance from a driver and the
 * table adapter. Schema gives the schema that the Android SQLite driver uses to create the
 * database, and both rely on the newInstance and schema extensions on this class.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import com.squareup.sdk.mobilepayments.payment.idempotency.impl.newInstance
import com.squareup.sdk.mobilepayments.payment.idempotency.impl.schema
import shadow.com.squareup.sqldelight.Transacter
import shadow.com.squareup.sqldelight.db.SqlDriver

public interface IdempotencyKeysDatabase : Transacter {
  public val idempotencyKeysQueries: IdempotencyKeysQueries

  public companion object {
    public operator fun invoke(
      driver: SqlDriver,
      idempotency_keysAdapter: Idempotency_keys.Adapter,
    ): IdempotencyKeysDatabase = IdempotencyKeysDatabase::class.newInstance(
      driver,
      idempotency_keysAdapter,
    )

    public val Schema: SqlDriver.Schema
      get() = IdempotencyKeysDatabase::class.schema
  }
}

/*
 * Provides the app-scoped IdempotencyDriver. Every SqlDriver call is delegated to an Android
 * SQLite driver that is opened with the idempotency keys schema on a fixed database file.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.sqldelight.android.AndroidSqliteDriver
import shadow.com.squareup.sqldelight.db.SqlDriver

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = IdempotencyDriver::class)
class IdempotencyKeySqliteDriver @Inject constructor(
  private val application: Application
) : SqlDriver by AndroidSqliteDriver(
  IdempotencyKeysDatabase.Schema,
  application,
  IDEMPOTENCY_KEYS_DB_NAME
), IdempotencyDriver {

  companion object {
    /**
     * Renaming this file would point the driver at a new, empty database and leave earlier keys
     * unread.
     */
    private const val IDEMPOTENCY_KEYS_DB_NAME = "idempotency_keys.db"
  }
}

/*
 * Provides the app-wide SQLite driver for the offline payments database by wrapping an
 * AndroidSqliteDriver and forwarding every SqlDriver call to it. The wrapped driver opens the
 * database with the OfflinePaymentsDatabase schema. When the file's stored version is older than
 * the schema, onUpgrade logs a migration event and then runs the schema migrations, with a
 * callback registered after version 1 that calls DatabaseMigrations.migrateOneToTwo.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.sqldelight.Transacter
import shadow.com.squareup.sqldelight.android.AndroidSqliteDriver
import shadow.com.squareup.sqldelight.db.AfterVersionWithDriver
import shadow.com.squareup.sqldelight.db.SqlDriver
import shadow.com.squareup.sqldelight.db.SqlPreparedStatement
import shadow.com.squareup.sqldelight.db.migrateWithCallbacks

/**
 * Bound as the one SqlDriver in AppScope, so every injection of SqlDriver in that scope shares
 * this instance and its open database.
 */
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class OfflinePaymentsSqliteDriver @Inject constructor(
  private val application: Application,
  private val analytics: MobilePaymentsSdkAnalytics
) : SqlDriver {
  private val delegate = AndroidSqliteDriver(
      schema = OfflinePaymentsDatabase.Schema,
      context = application,
      name = OFFLINE_PAYMENTS_DB_NAME,
      callback = object : AndroidSqliteDriver.Callback(OfflinePaymentsDatabase.Schema) {
        override fun onUpgrade(
          db: SupportSQLiteDatabase,
          oldVersion: Int,
          newVersion: Int
        ) {
          // Logged before migrating, so the event is recorded even if a migration throws.
          analytics.logEvent(OfflinePaymentEvent.DatabaseMigration(
              oldVersion,
              newVersion
          ))
          // A fresh driver wraps the db passed to the callback, so migrations run on the
          // connection being upgraded rather than through delegate, which is still being opened.
          OfflinePaymentsDatabase.Schema.migrateWithCallbacks(
              driver = AndroidSqliteDriver(db),
              oldVersion = oldVersion,
              newVersion = newVersion,
              AfterVersionWithDriver(1) { DatabaseMigrations.migrateOneToTwo(it) }
          )
        }
      }
  )

  /**
   * Closing this closes the shared database for every holder of the injected driver.
   */
  override fun close() = delegate.close()

  override fun currentTransaction(): Transacter.Transaction? = delegate.currentTransaction()

  override fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?
  ) = delegate.execute(identifier, sql, parameters, binders)

  override fun executeQuery(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?
  ) = delegate.executeQuery(identifier, sql, parameters, binders)

  override fun newTransaction(): Transacter.Transaction = delegate.newTransaction()

  companion object {
    // File name of the database; changing it would open a new file and leave already stored
    // offline payments in the old one.
    private const val OFFLINE_PAYMENTS_DB_NAME = "offline_payments.db"
  }
}

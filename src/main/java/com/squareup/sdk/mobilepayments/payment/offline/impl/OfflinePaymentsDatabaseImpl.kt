/*
 * Builds the offline payments database on a SqlDriver and describes its schema. newInstance and
 * schema are extensions on the interface's KClass, so callers can construct the private
 * implementation and reach its Schema without naming the class. The implementation pairs a
 * transacter on the driver with one OfflinePaymentsQueriesImpl. That queries object uses the same
 * driver and the column adapter passed in.
 */
package com.squareup.sdk.mobilepayments.payment.offline.impl

import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsDatabase
import com.squareup.sdk.mobilepayments.payment.offline.Offline_payments
import kotlin.reflect.KClass
import shadow.com.squareup.sqldelight.TransacterImpl
import shadow.com.squareup.sqldelight.db.SqlDriver

/**
 * Lets OfflinePaymentsDatabase(driver, adapter) build the implementation without naming it.
 */
internal fun KClass<OfflinePaymentsDatabase>.newInstance(
  driver: SqlDriver,
  offline_paymentsAdapter: Offline_payments.Adapter,
): OfflinePaymentsDatabase = OfflinePaymentsDatabaseImpl(driver, offline_paymentsAdapter)

/**
 * Gives the Schema object, whose version and create define the table a new database starts with.
 */
internal val KClass<OfflinePaymentsDatabase>.schema: SqlDriver.Schema
  get() = OfflinePaymentsDatabaseImpl.Schema

/**
 * Private, so instances exist only through newInstance.
 */
private class OfflinePaymentsDatabaseImpl(
  driver: SqlDriver,
  offline_paymentsAdapter: Offline_payments.Adapter,
) : TransacterImpl(driver), OfflinePaymentsDatabase {
  /**
   * Built once per database. Its adapter converts the typed columns (dates, currency codes, enums,
   * payload) to and from their stored text or bytes.
   */
  override val offlinePaymentsQueries: OfflinePaymentsQueriesImpl =
    OfflinePaymentsQueriesImpl(offline_paymentsAdapter, driver)

  object Schema : SqlDriver.Schema {
    /**
     * Version 2 added the EMV application columns (DatabaseMigrations.migrateOneToTwo).
     */
    override val version: Int
      get() = 2

    /**
     * Fresh installs get the latest table directly, so it must equal what every migration gives.
     */
    override fun create(driver: SqlDriver) {
      // A null identifier means the driver does not cache this one-off statement, and 0 means it
      // has no parameters. The 43 columns here must include every name in COLUMNS of
      // OfflinePaymentsQueriesImpl. The NOT NULL columns are exactly those readRow reads with !!,
      // so a column made nullable here without changing readRow would throw on a null value.
      driver.execute(null, """
          |CREATE TABLE offline_payments (
          |  local_id TEXT NOT NULL PRIMARY KEY,
          |  id TEXT,
          |  created_at TEXT NOT NULL,
          |  updated_at TEXT NOT NULL,
          |  amount_money_amount INTEGER NOT NULL,
          |  amount_money_currency_code TEXT NOT NULL,
          |  tip_money_amount INTEGER NOT NULL,
          |  tip_money_currency_code TEXT NOT NULL,
          |  unused_total_money_amount INTEGER NOT NULL,
          |  unused_total_money_currency_code TEXT NOT NULL,
          |  app_fee_money_amount INTEGER NOT NULL,
          |  app_fee_money_currency_code TEXT NOT NULL,
          |  location_id TEXT NOT NULL,
          |  order_id TEXT,
          |  reference_id TEXT,
          |  source_type TEXT NOT NULL,
          |  buyer_supplied_money_amount INTEGER,
          |  buyer_supplied_money_currency_code TEXT,
          |  change_back_money_amount INTEGER,
          |  change_back_money_currency_code TEXT,
          |  type TEXT,
          |  source TEXT,
          |  source_id TEXT,
          |  source_fee_money_amount INTEGER,
          |  source_fee_money_currency_code TEXT,
          |  status TEXT NOT NULL,
          |  card_brand TEXT,
          |  card_co_brand TEXT,
          |  card_last_four_digits TEXT,
          |  card_expiration_month INTEGER,
          |  card_expiration_year INTEGER,
          |  card_holder_name TEXT,
          |  card_id TEXT,
          |  card_bin TEXT,
          |  entry_method TEXT,
          |  payment_payload BLOB,
          |  idempotency_key TEXT NOT NULL,
          |  application_id TEXT NOT NULL,
          |  reader_sdk_version TEXT NOT NULL,
          |  square_version TEXT NOT NULL,
          |  uploaded_at TEXT,
          |  emv_application_id TEXT,
          |  emv_application_name TEXT
          |)
          """.trimMargin(), 0)
    }

    /**
     * The steps between versions are run by the driver's upgrade callback, after each version
     * (OfflinePaymentsSqliteDriver); nothing changes here.
     */
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
    }
  }
}

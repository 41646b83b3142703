/*
 * Ties the offline payments database to its queries: a SqlDriver plus the Offline_payments column
 * adapter produce an instance, and Schema exposes the schema used to create and migrate it.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.offline.impl.newInstance
import com.squareup.sdk.mobilepayments.payment.offline.impl.schema
import shadow.com.squareup.sqldelight.Transacter
import shadow.com.squareup.sqldelight.db.SqlDriver

interface OfflinePaymentsDatabase : Transacter {
  val offlinePaymentsQueries: OfflinePaymentsQueries

  companion object {
    /**
     * Lets callers write OfflinePaymentsDatabase(driver, adapter); construction goes to the
     * newInstance extension on the class reference.
     */
    operator fun invoke(
      driver: SqlDriver,
      offline_paymentsAdapter: Offline_payments.Adapter
    ): OfflinePaymentsDatabase = OfflinePaymentsDatabase::class.newInstance(driver, offline_paymentsAdapter)

    val Schema: SqlDriver.Schema
      get() = OfflinePaymentsDatabase::class.schema
  }
}

/*
 * Builds the single RealOfflinePaymentsDatabase for Dagger by resolving a SqlDriver provider and
 * passing the driver to the database constructor.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.internal.Factory
import javax.inject.Provider
import shadow.com.squareup.sqldelight.db.SqlDriver

public class RealOfflinePaymentsDatabase_Factory(
  private val sqliteDriver: Provider<SqlDriver>
) : Factory<RealOfflinePaymentsDatabase> {
  /**
   * Resolves the driver on every call. Sharing comes from the database's own app scope, not from
   * this factory.
   */
  public override fun `get`(): RealOfflinePaymentsDatabase = newInstance(sqliteDriver.get())

  public companion object {
    // Only wraps the provider and does not touch the driver yet.
    @JvmStatic
    public fun create(sqliteDriver: Provider<SqlDriver>): RealOfflinePaymentsDatabase_Factory =
        RealOfflinePaymentsDatabase_Factory(sqliteDriver)

    @JvmStatic
    public fun newInstance(sqliteDriver: SqlDriver): RealOfflinePaymentsDatabase =
        RealOfflinePaymentsDatabase(sqliteDriver)
  }
}

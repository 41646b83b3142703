/*
 * Dagger module contributed to AppScope that binds the SqlDriver type to
 * OfflinePaymentsSqliteDriver, so requests for SqlDriver receive that driver.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker
import shadow.com.squareup.sqldelight.db.SqlDriver

@ContributesTo(
  scope = AppScope::class
)
@Module
@InternalBindingMarker(
  originClass = OfflinePaymentsSqliteDriver::class,
  isMultibinding = false,
  rank = -2147483648
)
public interface OfflinePaymentsSqliteDriver_SqlDriver_AppScope_BindingModule_9380a588 {
  @Binds
  public fun bindSqlDriver(real: OfflinePaymentsSqliteDriver): SqlDriver
}

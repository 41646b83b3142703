/*
 * Lets AppScope code inject RealSqliteFileDriver as a LogDriverSqlDriver under
 * @LogDriverSqlFileDriver. The qualifier keeps this binding apart from the in-memory driver's
 * binding of the same type.
 */
package com.squareup.common.persistence

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Anvil merges this module into AppScope components.
 */
@ContributesTo(
  scope = AppScope::class
)
@Module
@InternalBindingMarker(
  originClass = RealSqliteFileDriver::class,
  isMultibinding = false,
  rank = -2147483648
)
public interface RealSqliteFileDriver_LogDriverSqlDriver_AppScope_BindingModule_250db038 {
  /** Hands out the file driver wherever a @LogDriverSqlFileDriver LogDriverSqlDriver is injected. */
  @Binds
  @LogDriverSqlFileDriver
  public fun bindLogDriverSqlDriver(real: RealSqliteFileDriver): LogDriverSqlDriver
}

/*
 * Lets AppScope code inject RealSqliteInMemoryDriver as a LogDriverSqlDriver under
 * @LogDriverInMemoryDriver. Without the qualifier it would clash with the file driver's binding of
 * the same type.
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
  originClass = RealSqliteInMemoryDriver::class,
  isMultibinding = false,
  rank = -2147483648
)
public interface RealSqliteInMemoryDriver_LogDriverSqlDriver_AppScope_BindingModule_b925d72c {
  /** Hands out the in-memory driver wherever a @LogDriverInMemoryDriver LogDriverSqlDriver is injected. */
  @Binds
  @LogDriverInMemoryDriver
  public fun bindLogDriverSqlDriver(real: RealSqliteInMemoryDriver): LogDriverSqlDriver
}

package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Binds
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * A single binding, not a multibinding, at the lowest rank.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealTcpBackendFactory::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface RealTcpBackendFactory_TcpBackendFactory_AppScope_BindingModule_32e99014 {
  /**
   * Requests for TcpBackendFactory resolve to RealTcpBackendFactory.
   */
  @Binds
  public fun bindTcpBackendFactory(real: RealTcpBackendFactory): TcpBackendFactory
}

package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * A single binding, not a multibinding, at the lowest rank.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = NoopInternalBackendFactory::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public object NoopInternalBackendFactory_InternalBackendFactory_AppScope_BindingModule_1846c28e {
  /**
   * Every request for InternalBackendFactory gets the one NoopInternalBackendFactory.
   */
  @Provides
  public fun provideInternalBackendFactory(): InternalBackendFactory = NoopInternalBackendFactory
}

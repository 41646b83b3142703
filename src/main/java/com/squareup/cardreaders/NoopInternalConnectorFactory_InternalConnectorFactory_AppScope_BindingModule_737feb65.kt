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
  originClass = NoopInternalConnectorFactory::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public object NoopInternalConnectorFactory_InternalConnectorFactory_AppScope_BindingModule_737feb65 {
  /**
   * Every request for InternalConnectorFactory makes its connectors with NoopInternalConnectorFactory.
   */
  @Provides
  public fun provideInternalConnectorFactory(): InternalConnectorFactory =
    InternalConnectorFactory { NoopInternalConnectorFactory.create() }
}

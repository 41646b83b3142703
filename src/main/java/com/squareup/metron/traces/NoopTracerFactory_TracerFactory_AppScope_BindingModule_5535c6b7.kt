/*
 * Binds TracerFactory to NoopTracerFactory in the app scope, so every injected TracerFactory
 * builds tracers that record nothing.
 */
package com.squareup.metron.traces

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = NoopTracerFactory::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface NoopTracerFactory_TracerFactory_AppScope_BindingModule_5535c6b7 {
  /**
   * Dagger returns the argument; no instance is made here.
   */
  @Binds
  public fun bindTracerFactory(real: NoopTracerFactory): TracerFactory
}

/*
 * Dagger module contributed to AppScope that binds the interface DatadogTracerFactory to
 * RealDatadogTracerFactory.
 */
package com.squareup.datadog.trace

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealDatadogTracerFactory::class,
    rank = java.lang.Integer.MIN_VALUE,
    isMultibinding = false
)
public interface RealDatadogTracerFactory_DatadogTracerFactory_AppScope_BindingModule_50f45eb6 {

  /**
   * Requests for DatadogTracerFactory are served by the RealDatadogTracerFactory binding.
   */
  @Binds
  public fun bindDatadogTracerFactory(real: RealDatadogTracerFactory): DatadogTracerFactory
}

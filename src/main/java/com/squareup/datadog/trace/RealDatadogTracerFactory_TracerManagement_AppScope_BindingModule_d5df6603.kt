/*
 * Dagger module contributed to AppScope that binds TracerManagement to RealDatadogTracerFactory.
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
public interface RealDatadogTracerFactory_TracerManagement_AppScope_BindingModule_d5df6603 {

  /**
   * Any code that uses TracerManagement reaches this class's disableTracers instead of the
   * default, which does nothing.
   */
  @Binds
  public fun bindTracerManagement(real: RealDatadogTracerFactory): TracerManagement
}

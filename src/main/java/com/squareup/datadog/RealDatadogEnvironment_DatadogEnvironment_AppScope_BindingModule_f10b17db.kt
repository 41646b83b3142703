/*
 * Dagger module that binds RealDatadogEnvironment as the app-scoped DatadogEnvironment, so
 * injecting the interface yields this class; isMultibinding = false makes it a single binding, not
 * a set entry.
 */
package com.squareup.datadog

import com.squareup.dagger.AppScope
import com.squareup.datadog.config.DatadogEnvironment
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealDatadogEnvironment::class,
    isMultibinding = false,
rank = -2147483648)
public interface RealDatadogEnvironment_DatadogEnvironment_AppScope_BindingModule_f10b17db {
  @Binds
  public fun bindDatadogEnvironment(real: RealDatadogEnvironment): DatadogEnvironment
}

/*
 * Dagger module binding RealDatadogFunctions as the app-scoped DatadogFunctions; since the class
 * is SingleIn(AppScope), every injection of the interface shares one instance and its
 * initialization flag.
 */
package com.squareup.datadog

import com.squareup.dagger.AppScope
import com.squareup.datadog.plugin.DatadogFunctions
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealDatadogFunctions::class,
    isMultibinding = false,
rank = -2147483648)
public interface RealDatadogFunctions_DatadogFunctions_AppScope_BindingModule_efb455e5 {
  @Binds
  public fun bindDatadogFunctions(real: RealDatadogFunctions): DatadogFunctions
}

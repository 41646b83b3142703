/*
 * Dagger module that binds InternalDatadogLoggingWrapper to RealInternalDatadogLoggingWrapper in
 * the app scope, so requests for the interface receive the single scoped real instance.
 */
package com.squareup.datadog

import com.squareup.dagger.AppScope
import com.squareup.datadog.config.InternalDatadogLoggingWrapper
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@InternalBindingMarker(
    originClass = RealInternalDatadogLoggingWrapper::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface RealInternalDatadogLoggingWrapper_InternalDatadogLoggingWrapper_AppScope_BindingModule_f004c509 {
  /**
   * This method is never called by hand; Dagger reads only its signature.
   */
  @Binds
  public
      fun bindInternalDatadogLoggingWrapper(real: RealInternalDatadogLoggingWrapper): InternalDatadogLoggingWrapper
}

/*
 * Dagger module that Anvil contributes to the AppScope component. It binds
 * DatadogFeatureFlagsProvider to RealDatadogFeatureFlagsProvider, so code that asks for the
 * interface receives the real implementation.
 */
package com.squareup.datadog.featureflags

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    originClass = RealDatadogFeatureFlagsProvider::class,
    isMultibinding = false,
    rank = Integer.MIN_VALUE,
)
public interface RealDatadogFeatureFlagsProvider_DatadogFeatureFlagsProvider_AppScope_BindingModule_2b8f7c62  {
    @Binds
    public fun bindDatadogFeatureFlagsProvider(real: RealDatadogFeatureFlagsProvider): DatadogFeatureFlagsProvider
}

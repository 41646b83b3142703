/*
 * Binds RealLoggedInFeatureFlagsLoader as LoggedInFeatureFlagsLoader within LoggedInScope, so code
 * in a logged-in session can load or unload the session's flags through the interface.
 */
package com.squareup.featureflags.bootstrap

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Used internally by Anvil.
 */
@Module
@ContributesTo(scope = LoggedInScope::class)
@InternalBindingMarker(originClass = RealLoggedInFeatureFlagsLoader::class,
    isMultibinding = false, rank = -2147483648)
public interface RealLoggedInFeatureFlagsLoader_LoggedInFeatureFlagsLoader_LoggedInScope_BindingModule_9253d019 {
  @Binds
  public fun bindLoggedInFeatureFlagsLoader(real: RealLoggedInFeatureFlagsLoader): LoggedInFeatureFlagsLoader
}

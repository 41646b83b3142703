/*
 * Adds RealLoggedInFeatureFlagsLoader to the LoggedInScope Scoped set, qualified with
 * @ForScope(LoggedInScope::class). The loader's onEnterScope and onExitScope start loading and
 * unloading the session's flags, and this registration in the Scoped set is what they rely on.
 */
package com.squareup.featureflags.bootstrap

import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Adds RealLoggedInFeatureFlagsLoader to the LoggedInScope Scoped set.
 */
@Module
@ContributesTo(scope = LoggedInScope::class)
@InternalBindingMarker(originClass = RealLoggedInFeatureFlagsLoader::class,
    isMultibinding = true, rank = -2147483648)
public interface RealLoggedInFeatureFlagsLoader_Scoped_LoggedInScope_MultiBindingModule_3c5e1d07 {
  @Binds @IntoSet @ForScope(LoggedInScope::class)
  public fun bindScoped(real: RealLoggedInFeatureFlagsLoader): Scoped
}

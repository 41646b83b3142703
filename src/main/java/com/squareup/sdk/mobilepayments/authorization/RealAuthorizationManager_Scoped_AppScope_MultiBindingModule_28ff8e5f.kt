/*
 * Adds RealAuthorizationManager to the app scope's @ScopedManager-qualified Set<Scoped>, so it can
 * be given the Mortar scope its onEnterScope needs.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import mortar.Scoped
import com.squareup.sdk.mobilepayments.shared.ScopedManager
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Adds [RealAuthorizationManager] to the AppScope set of @ScopedManager [Scoped].
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealAuthorizationManager::class, isMultibinding = true)
internal interface RealAuthorizationManager_Scoped_AppScope_MultiBindingModule_28ff8e5f {
  @Binds
  @IntoSet
  @ScopedManager
  fun bindScoped(real: RealAuthorizationManager): Scoped
}

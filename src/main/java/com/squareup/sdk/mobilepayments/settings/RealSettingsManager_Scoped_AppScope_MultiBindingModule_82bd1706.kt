/*
 * Adds RealSettingsManager to the @ScopedManager Set<Scoped> of AppScope, so whatever registers
 * that set calls its onEnterScope and onExitScope. Because the class is @SingleIn(AppScope), the
 * set holds the same instance that SettingsManager injections receive.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.dagger.AppScope
import mortar.Scoped
import com.squareup.sdk.mobilepayments.shared.ScopedManager
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Adds [RealSettingsManager] to the AppScope set of @ScopedManager [Scoped].
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealSettingsManager::class, isMultibinding = true)
internal interface RealSettingsManager_Scoped_AppScope_MultiBindingModule_82bd1706 {
  @Binds
  @IntoSet
  @ScopedManager
  fun bindScoped(real: RealSettingsManager): Scoped
}

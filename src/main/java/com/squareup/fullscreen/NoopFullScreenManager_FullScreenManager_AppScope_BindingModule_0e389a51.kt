/*
 * Contributed to the AppScope component, so every injection of FullScreenManager there receives
 * NoopFullScreenManager.
 */
package com.squareup.fullscreen

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds NoopFullScreenManager as FullScreenManager in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = NoopFullScreenManager::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoopFullScreenManager_FullScreenManager_AppScope_BindingModule_0e389a51 {
  @Binds
  public fun bindFullScreenManager(real: NoopFullScreenManager): FullScreenManager
}

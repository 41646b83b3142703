package com.squareup.backgroundworker

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealBackgroundWorkManager as BackgroundWorkManager in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealBackgroundWorkManager::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealBackgroundWorkManager_BackgroundWorkManager_AppScope_BindingModule_46da10b2 {
  @Binds
  public fun bindBackgroundWorkManager(real: RealBackgroundWorkManager): BackgroundWorkManager
}

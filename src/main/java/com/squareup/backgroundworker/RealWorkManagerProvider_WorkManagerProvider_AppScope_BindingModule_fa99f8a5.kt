package com.squareup.backgroundworker

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealWorkManagerProvider as WorkManagerProvider in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealWorkManagerProvider::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealWorkManagerProvider_WorkManagerProvider_AppScope_BindingModule_fa99f8a5 {
  @Binds
  public fun bindWorkManagerProvider(real: RealWorkManagerProvider): WorkManagerProvider
}

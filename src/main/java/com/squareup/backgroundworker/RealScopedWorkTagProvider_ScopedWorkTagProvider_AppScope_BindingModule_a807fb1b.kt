package com.squareup.backgroundworker

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealScopedWorkTagProvider as ScopedWorkTagProvider in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealScopedWorkTagProvider::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealScopedWorkTagProvider_ScopedWorkTagProvider_AppScope_BindingModule_a807fb1b {
  @Binds
  public fun bindScopedWorkTagProvider(real: RealScopedWorkTagProvider): ScopedWorkTagProvider
}

package com.squareup.badbus

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds BadBus as BadEventSink in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = BadBus::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface BadBus_BadEventSink_AppScope_BindingModule_07f1e8c9 {
  @Binds
  public fun bindBadEventSink(real: BadBus): BadEventSink
}

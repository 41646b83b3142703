/*
 * Lets AppScope code that needs UseScreenHintMapProvider receive RealUseScreenHintMapProvider,
 * which always reports true.
 */
package com.squareup.screenhintmap

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealUseScreenHintMapProvider as UseScreenHintMapProvider in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealUseScreenHintMapProvider::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealUseScreenHintMapProvider_UseScreenHintMapProvider_AppScope_BindingModule_9c2ee8e8 {
  /**
   * This binding exposes the class only as UseScreenHintMapProvider and does not add it to any set
   * of Scoped services.
   */
  @Binds
  public fun bindUseScreenHintMapProvider(real: RealUseScreenHintMapProvider): UseScreenHintMapProvider
}

/*
 * Supplies a RealAndroidVersionProvider wherever AppScope code injects AndroidVersionProvider.
 * That class is memberless, with an empty @Inject constructor and no scope, so each injection gets
 * its own instance.
 */
package com.squareup.android.util

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealAndroidVersionProvider as AndroidVersionProvider in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealAndroidVersionProvider::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealAndroidVersionProvider_AndroidVersionProvider_AppScope_BindingModule_3bdf5819 {
  @Binds
  public fun bindAndroidVersionProvider(real: RealAndroidVersionProvider): AndroidVersionProvider
}

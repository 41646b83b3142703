/*
 * Any AppScope injection of ResFactory receives a fresh RealResFactory, built by Dagger from its
 * empty @Inject constructor. Having no members, these instances carry no state.
 */
package com.squareup.android.util

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealResFactory as ResFactory in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealResFactory::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealResFactory_ResFactory_AppScope_BindingModule_5b68a0b0 {
  @Binds
  public fun bindResFactory(real: RealResFactory): ResFactory
}

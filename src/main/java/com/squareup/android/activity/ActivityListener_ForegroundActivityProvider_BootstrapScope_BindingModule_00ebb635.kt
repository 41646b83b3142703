/*
 * ActivityListener has no scope annotation, so each injection of ForegroundActivityProvider in
 * BootstrapScope gets a new instance. That instance tracks activities only after its own
 * onEnterScope runs.
 */
package com.squareup.android.activity

import com.squareup.dagger.BootstrapScope
import com.squareup.util.ForegroundActivityProvider
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds ActivityListener as ForegroundActivityProvider in BootstrapScope. */
@Module
@ContributesTo(BootstrapScope::class)
@InternalBindingMarker(originClass = ActivityListener::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface ActivityListener_ForegroundActivityProvider_BootstrapScope_BindingModule_00ebb635 {
  @Binds
  public fun bindForegroundActivityProvider(real: ActivityListener): ForegroundActivityProvider
}

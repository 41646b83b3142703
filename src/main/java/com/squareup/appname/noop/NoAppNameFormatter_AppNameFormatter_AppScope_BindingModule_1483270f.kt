package com.squareup.appname.noop

import com.squareup.appname.AppNameFormatter
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds NoAppNameFormatter as AppNameFormatter in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = NoAppNameFormatter::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoAppNameFormatter_AppNameFormatter_AppScope_BindingModule_1483270f {
  @Binds
  public fun bindAppNameFormatter(real: NoAppNameFormatter): AppNameFormatter
}

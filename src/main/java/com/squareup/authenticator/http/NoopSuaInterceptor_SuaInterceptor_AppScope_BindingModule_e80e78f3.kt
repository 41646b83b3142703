package com.squareup.authenticator.http

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds NoopSuaInterceptor as SuaInterceptor in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = NoopSuaInterceptor::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoopSuaInterceptor_SuaInterceptor_AppScope_BindingModule_e80e78f3 {
  @Binds
  public fun bindSuaInterceptor(real: NoopSuaInterceptor): SuaInterceptor
}

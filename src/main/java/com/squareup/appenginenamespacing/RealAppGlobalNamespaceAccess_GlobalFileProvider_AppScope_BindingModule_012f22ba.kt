package com.squareup.appenginenamespacing

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealAppGlobalNamespaceAccess as GlobalFileProvider in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealAppGlobalNamespaceAccess::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealAppGlobalNamespaceAccess_GlobalFileProvider_AppScope_BindingModule_012f22ba {
  @Binds
  public fun bindGlobalFileProvider(real: RealAppGlobalNamespaceAccess): GlobalFileProvider
}

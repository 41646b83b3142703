/*
 * Dagger module contributed to BootstrapScope whose @Binds method makes requests for
 * GlobalFileProvider resolve to RealShellGlobalNamespaceAccess. The marker annotation records that
 * this is not a multibinding and names its origin class.
 */
package com.squareup.appenginenamespacing

import com.squareup.dagger.BootstrapScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(BootstrapScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealShellGlobalNamespaceAccess::class,
    rank = 0x80000000.toInt(),
)
public interface RealShellGlobalNamespaceAccess_GlobalFileProvider_BootstrapScope_BindingModule_84cdc459 {
  @Binds
  public fun bindGlobalFileProvider(real: RealShellGlobalNamespaceAccess): GlobalFileProvider
}

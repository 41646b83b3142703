/*
 * AppScope injections of AppEngineDeepLinkParser resolve to NoopAppEngineDeepLinkParser. Neither
 * that class nor the interface declares any member, so the binding only satisfies the dependency,
 * with a new instance each time.
 */
package com.squareup.appengine.selection

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds NoopAppEngineDeepLinkParser as AppEngineDeepLinkParser in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = NoopAppEngineDeepLinkParser::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoopAppEngineDeepLinkParser_AppEngineDeepLinkParser_AppScope_BindingModule_de229f96 {
  @Binds
  public fun bindAppEngineDeepLinkParser(real: NoopAppEngineDeepLinkParser): AppEngineDeepLinkParser
}

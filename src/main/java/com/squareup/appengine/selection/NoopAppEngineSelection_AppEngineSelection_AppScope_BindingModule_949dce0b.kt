/*
 * Backs AppEngineSelection in AppScope with NoopAppEngineSelection, which is unscoped. Each
 * injection therefore owns a separate flow that starts at null and is never set by that class, so
 * selectedEngine is always null.
 */
package com.squareup.appengine.selection

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds NoopAppEngineSelection as AppEngineSelection in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = NoopAppEngineSelection::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoopAppEngineSelection_AppEngineSelection_AppScope_BindingModule_949dce0b {
  @Binds
  public fun bindAppEngineSelection(real: NoopAppEngineSelection): AppEngineSelection
}

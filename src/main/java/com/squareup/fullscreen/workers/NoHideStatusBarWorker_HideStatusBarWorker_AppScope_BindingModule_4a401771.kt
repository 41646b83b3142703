/*
 * Contributed to the AppScope component, so every injection of HideStatusBarWorker there receives
 * NoHideStatusBarWorker.
 */
package com.squareup.fullscreen.workers

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds NoHideStatusBarWorker as HideStatusBarWorker in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = NoHideStatusBarWorker::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoHideStatusBarWorker_HideStatusBarWorker_AppScope_BindingModule_4a401771 {
  @Binds
  public fun bindHideStatusBarWorker(real: NoHideStatusBarWorker): HideStatusBarWorker
}

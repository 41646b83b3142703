package com.squareup.cardreaders

import com.squareup.cardreaders.workflow.LcrInitializationMonitor
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * A single binding, not a multibinding, at the lowest rank.
 */
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = DefaultLcrInitializationMonitor::class,
  rank = Int.MIN_VALUE,
)
@ContributesTo(AppScope::class)
public interface DefaultLcrInitializationMonitor_LcrInitializationMonitor_AppScope_BindingModule_3ff025a6 {
  /**
   * Requests for LcrInitializationMonitor resolve to DefaultLcrInitializationMonitor.
   */
  @Binds
  public fun bindLcrInitializationMonitor(real: DefaultLcrInitializationMonitor): LcrInitializationMonitor
}

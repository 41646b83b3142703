/*
 * In AppScope components that merge this module, an injected AndroidConfigurationChangeMonitor is
 * a RealAndroidConfigurationChangeMonitor. That class has no scope annotation and no members, so
 * each injection gets a new, stateless instance.
 */
package com.squareup.android.activity

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealAndroidConfigurationChangeMonitor as AndroidConfigurationChangeMonitor in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealAndroidConfigurationChangeMonitor::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealAndroidConfigurationChangeMonitor_AndroidConfigurationChangeMonitor_AppScope_BindingModule_5640e9c8 {
  @Binds
  public fun bindAndroidConfigurationChangeMonitor(real: RealAndroidConfigurationChangeMonitor): AndroidConfigurationChangeMonitor
}

/*
 * Dagger module contributed to AppScope that answers every request for a RemoteClientMultiLogger
 * with the DemoRemoteClientMultiLogger singleton.
 */
package com.squareup.logcatloggers

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = DemoRemoteClientMultiLogger::class,
  rank = Integer.MIN_VALUE
)
public object DemoRemoteClientMultiLogger_RemoteClientMultiLogger_AppScope_BindingModule_21c624ec {
  /**
   * Returns the same object on every call, so all injection sites share one logger.
   */
  @Provides
  public fun provideRemoteClientMultiLogger(): RemoteClientMultiLogger =
      DemoRemoteClientMultiLogger
}

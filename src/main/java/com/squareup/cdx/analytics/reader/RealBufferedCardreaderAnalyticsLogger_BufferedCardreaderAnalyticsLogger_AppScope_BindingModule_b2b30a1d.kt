/*
 * Tells Dagger, in app scope, to supply RealBufferedCardreaderAnalyticsLogger wherever
 * BufferedCardreaderAnalyticsLogger is injected, as a single binding rather than a multibinding.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealBufferedCardreaderAnalyticsLogger::class,
    rank = Int.MIN_VALUE,
)
public interface RealBufferedCardreaderAnalyticsLogger_BufferedCardreaderAnalyticsLogger_AppScope_BindingModule_b2b30a1d {
  /**
   * The binding adds no wrapper, so the interface resolves to the very same logger instance.
   */
  @Binds
  public fun bindBufferedCardreaderAnalyticsLogger(real: RealBufferedCardreaderAnalyticsLogger): BufferedCardreaderAnalyticsLogger
}

/*
 * Binds DatadogLogcatLogger as the app-scope LogcatLogger. Injecting LogcatLogger therefore yields
 * the same object that the DatadogPlugin set holds.
 */
package com.squareup.datadog.logger

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import logcat.LogcatLogger
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * A [Module] generated from [DatadogLogcatLogger] [ContributesBinding].
 *
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = DatadogLogcatLogger::class,
  rank = Integer.MIN_VALUE,
)
public interface DatadogLogcatLogger_LogcatLogger_AppScope_BindingModule_0344daad {
  @Binds
  public fun bindLogcatLogger(`real`: DatadogLogcatLogger): LogcatLogger
}

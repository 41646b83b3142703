/*
 * Adds DatadogLogcatLogger to the app-scope set of DatadogPlugin bindings. Code that injects that
 * set gets the same single instance that is also bound as LogcatLogger.
 */
package com.squareup.datadog.logger

import com.squareup.dagger.AppScope
import com.squareup.datadog.plugin.DatadogPlugin
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * A [Module] generated from [DatadogLogcatLogger] [ContributesMultibinding].
 *
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = true,
  originClass = DatadogLogcatLogger::class,
)
public interface DatadogLogcatLogger_DatadogPlugin_AppScope_MultiBindingModule_50108095 {
  @Binds
  @IntoSet
  public fun bindDatadogPlugin(`real`: DatadogLogcatLogger): DatadogPlugin
}

/*
 * Adds RealDatadogLoggingPlugin to the app-scoped Set of DatadogPlugin. Code that injects that set
 * then receives this plugin along with any other contributed plugins.
 */
package com.squareup.datadog.logger

import com.squareup.dagger.AppScope
import com.squareup.datadog.plugin.DatadogPlugin
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = true,
    originClass = RealDatadogLoggingPlugin::class,
)
public interface RealDatadogLoggingPlugin_DatadogPlugin_AppScope_MultiBindingModule_9e0552cc {
  @Binds
  @IntoSet
  public fun bindDatadogPlugin(real: RealDatadogLoggingPlugin): DatadogPlugin
}

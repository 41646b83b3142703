/*
 * Dagger module that binds DatadogLogListener into the app-scope set of RelayedLogListener, so it
 * is delivered together with any other listeners in that set.
 */
package com.squareup.datadog.uj

import com.squareup.dagger.AppScope
import com.squareup.logobserver.RelayedLogListener
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = true,
  originClass = DatadogLogListener::class
)
interface DatadogLogListener_RelayedLogListener_AppScope_MultiBindingModule_4c79a1cb {
  @Binds
  @IntoSet
  public
      fun bindRelayedLogListener(real: DatadogLogListener): RelayedLogListener
}

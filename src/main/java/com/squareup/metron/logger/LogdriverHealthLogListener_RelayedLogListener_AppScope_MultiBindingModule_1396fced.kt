/*
 * App-scope Dagger module that adds LogdriverHealthLogListener to the set of RelayedLogListener,
 * alongside any other listeners contributed to that set.
 */
package com.squareup.metron.logger

import com.squareup.dagger.AppScope
import com.squareup.logobserver.RelayedLogListener
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(originClass = LogdriverHealthLogListener::class, isMultibinding = true)
@Module
@ContributesTo(scope = AppScope::class)
public interface LogdriverHealthLogListener_RelayedLogListener_AppScope_MultiBindingModule_1396fced {
  /**
   * IntoSet adds the bound listener as one element of Set<RelayedLogListener> instead of binding
   * the type RelayedLogListener itself.
   */
  @Binds
  @IntoSet
  public abstract fun bindRelayedLogListener(real: LogdriverHealthLogListener): RelayedLogListener
}

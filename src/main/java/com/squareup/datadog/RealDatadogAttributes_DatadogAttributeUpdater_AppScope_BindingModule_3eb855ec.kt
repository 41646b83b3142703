/*
 * Dagger module merged into the AppScope graph, so that code injecting DatadogAttributeUpdater
 * receives RealDatadogAttributes.
 */
package com.squareup.datadog

import com.squareup.dagger.AppScope
import com.squareup.datadog.config.DatadogAttributeUpdater
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = RealDatadogAttributes::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface RealDatadogAttributes_DatadogAttributeUpdater_AppScope_BindingModule_3eb855ec {
  /**
   * Dagger implements this abstract method itself and serves the RealDatadogAttributes it would
   * inject, so no wrapper is built.
   */
  @Binds
  public fun bindDatadogAttributeUpdater(real: RealDatadogAttributes): DatadogAttributeUpdater
}

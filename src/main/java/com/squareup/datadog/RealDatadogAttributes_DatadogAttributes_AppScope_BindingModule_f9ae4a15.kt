/*
 * Dagger module merged into the AppScope graph, so that DatadogAttributes requests resolve to
 * RealDatadogAttributes; the same class also backs DatadogAttributeUpdater.
 */
package com.squareup.datadog

import com.squareup.dagger.AppScope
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
public interface RealDatadogAttributes_DatadogAttributes_AppScope_BindingModule_f9ae4a15 {
  /**
   * No body is needed: Dagger returns the argument as the interface.
   */
  @Binds
  public fun bindDatadogAttributes(real: RealDatadogAttributes): DatadogAttributes
}

/*
 * Dagger module contributed to AppScope that makes requests for
 * CardreaderRuntimeWorkflowConfiguration resolve to RealCardreaderRuntimeWorkflowConfiguration.
 */
package com.squareup.cardreaders.runtime

import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
  originClass = RealCardreaderRuntimeWorkflowConfiguration::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE
)
public interface RealCardreaderRuntimeWorkflowConfiguration_CardreaderRuntimeWorkflowConfiguration_AppScope_BindingModule_c2f1c949 {
  @Binds
  public fun bindCardreaderRuntimeWorkflowConfiguration(`real`: RealCardreaderRuntimeWorkflowConfiguration): CardreaderRuntimeWorkflowConfiguration
}

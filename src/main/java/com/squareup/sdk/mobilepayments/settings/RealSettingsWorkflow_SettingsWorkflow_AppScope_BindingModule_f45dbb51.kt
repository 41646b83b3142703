/*
 * Binds SettingsWorkflow to RealSettingsWorkflow in AppScope; RealSettingsWorkflowRunner receives
 * its settingsWorkflow through this binding.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealSettingsWorkflow] the [SettingsWorkflow] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealSettingsWorkflow::class,
  rank = -2147483648,
)
public interface RealSettingsWorkflow_SettingsWorkflow_AppScope_BindingModule_f45dbb51 {
  /**
   * Only an alias; RealSettingsWorkflow must implement SettingsWorkflow for Dagger to accept it.
   */
  @Binds
  fun bindSettingsWorkflow(real: RealSettingsWorkflow): SettingsWorkflow
}

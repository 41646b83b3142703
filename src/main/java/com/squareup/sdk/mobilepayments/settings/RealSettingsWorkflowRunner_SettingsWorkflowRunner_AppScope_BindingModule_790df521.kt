/*
 * Binds SettingsWorkflowRunner to RealSettingsWorkflowRunner in AppScope, so the settings activity
 * and any other injector share the runner's single scoped instance and its running state.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealSettingsWorkflowRunner] the [SettingsWorkflowRunner] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealSettingsWorkflowRunner::class,
  rank = -2147483648,
)
public interface RealSettingsWorkflowRunner_SettingsWorkflowRunner_AppScope_BindingModule_790df521 {
  @Binds
  fun bindSettingsWorkflowRunner(real: RealSettingsWorkflowRunner): SettingsWorkflowRunner
}

/*
 * Dagger wiring for LoggedInScope: every request for StsCapabilityWorkflow gets the no-op object,
 * whose rendering is always IsNotCapable.
 */
package com.squareup.cdx.sts

import com.squareup.dagger.LoggedInScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Provides the NoopStsCapabilityWorkflow object as the StsCapabilityWorkflow for LoggedInScope.
 */
@Module
@InternalBindingMarker(
  originClass = NoopStsCapabilityWorkflow::class,
  isMultibinding = false,
  rank = -2_147_483_648,
)
@ContributesTo(scope = LoggedInScope::class)
public object NoopStsCapabilityWorkflow_StsCapabilityWorkflow_LoggedInScope_BindingModule_bfa1b40d {
  @Provides
  public fun provideStsCapabilityWorkflow(): StsCapabilityWorkflow = NoopStsCapabilityWorkflow
}

/*
 * Dagger module contributed to LoggedInScope that maps the StsCapabilityWorkflowFactory interface
 * onto DefaultStsCapabilityWorkflowFactory, so code that injects the interface receives that
 * class.
 */
package com.squareup.cdx

import com.squareup.cdx.sts.StsCapabilityWorkflowFactory
import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * The marker names DefaultStsCapabilityWorkflowFactory as the origin of this binding and marks it
 * as a single binding, not a multibinding.
 */
@Module
@InternalBindingMarker(
  originClass = DefaultStsCapabilityWorkflowFactory::class,
  rank = -2147483648,
  isMultibinding = false,
)
@ContributesTo(LoggedInScope::class)
public interface DefaultStsCapabilityWorkflowFactory_StsCapabilityWorkflowFactory_LoggedInScope_BindingModule_46cf97cb {
  /**
   * Binds needs no body, because Dagger supplies the injected class wherever the interface is
   * requested.
   */
  @Binds
  public fun bindStsCapabilityWorkflowFactory(real: DefaultStsCapabilityWorkflowFactory): StsCapabilityWorkflowFactory
}

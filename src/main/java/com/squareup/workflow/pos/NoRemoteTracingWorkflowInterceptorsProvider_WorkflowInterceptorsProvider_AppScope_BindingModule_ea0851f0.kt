/*
 * Contributes a Dagger module to the AppScope component in which every request for a
 * WorkflowInterceptorsProvider is answered with a NoRemoteTracingWorkflowInterceptorsProvider; the
 * marker annotation records that class as the binding's origin, not as a multibinding.
 */
package com.squareup.workflow.pos

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds NoRemoteTracingWorkflowInterceptorsProvider as WorkflowInterceptorsProvider in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = NoRemoteTracingWorkflowInterceptorsProvider::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface NoRemoteTracingWorkflowInterceptorsProvider_WorkflowInterceptorsProvider_AppScope_BindingModule_ea0851f0 {
  /**
   * Dagger implements this abstract method itself, so it has no body; the parameter is the
   * NoRemoteTracingWorkflowInterceptorsProvider that Dagger builds, handed out as the interface.
   */
  @Binds
  public fun bindWorkflowInterceptorsProvider(real: NoRemoteTracingWorkflowInterceptorsProvider): WorkflowInterceptorsProvider
}

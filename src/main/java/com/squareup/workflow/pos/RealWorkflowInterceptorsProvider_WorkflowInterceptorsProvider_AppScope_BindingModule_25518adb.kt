/*
 * Contributes a Dagger module to AppScope that answers requests for a WorkflowInterceptorsProvider
 * with RealWorkflowInterceptorsProvider; the marker names that class as the origin of a single,
 * non-multibound binding.
 */
package com.squareup.workflow.pos

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** Binds RealWorkflowInterceptorsProvider as WorkflowInterceptorsProvider in AppScope. */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(originClass = RealWorkflowInterceptorsProvider::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealWorkflowInterceptorsProvider_WorkflowInterceptorsProvider_AppScope_BindingModule_25518adb {
  /**
   * Dagger fills the parameter through RealWorkflowInterceptorsProvider's injected constructor,
   * which first needs a Tracer, a WorkflowCoreFlagProvider and a SlowRenderLoggingInterceptor.
   */
  @Binds
  public fun bindWorkflowInterceptorsProvider(real: RealWorkflowInterceptorsProvider): WorkflowInterceptorsProvider
}

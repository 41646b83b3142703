package com.squareup.workflow.pos

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Makes [RealWorkflowInterceptorsProvider] the [WorkflowInterceptorsProvider] of AppScope.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealWorkflowInterceptorsProvider::class,
  rank = -2147483648,
)
public interface RealWorkflowInterceptorsProvider_WorkflowInterceptorsProvider_AppScope_BindingModule_25518adb {
  @Binds
  fun bindWorkflowInterceptorsProvider(real: RealWorkflowInterceptorsProvider): WorkflowInterceptorsProvider
}

/*
 * Binds WorkflowCoreFlagProvider to LdWorkflowCoreFlagProvider in AppScope.
 */
package com.squareup.workflow.flags

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Identifies LdWorkflowCoreFlagProvider as the origin of this single, non-multibinding binding,
 * ranked at Int.MIN_VALUE.
 */
@Module
@InternalBindingMarker(
    originClass = LdWorkflowCoreFlagProvider::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE
)
@ContributesTo(AppScope::class)
public interface LdWorkflowCoreFlagProvider_WorkflowCoreFlagProvider_AppScope_BindingModule_ce78c7a1 {
  /**
   * Has no body; requests for WorkflowCoreFlagProvider receive the argument type.
   */
  @Binds
  public fun bindWorkflowCoreFlagProvider(real: LdWorkflowCoreFlagProvider):
      WorkflowCoreFlagProvider
}

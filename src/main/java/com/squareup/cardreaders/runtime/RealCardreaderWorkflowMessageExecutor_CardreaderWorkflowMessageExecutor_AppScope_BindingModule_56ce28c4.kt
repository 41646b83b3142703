/*
 * Binds CardreaderWorkflowMessageExecutor to RealCardreaderWorkflowMessageExecutor in AppScope, so
 * injecting the interface there yields the implementation built through its injected constructor.
 */
package com.squareup.cardreaders.runtime

import com.squareup.cardreaders.workflow.CardreaderWorkflowMessageExecutor
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealCardreaderWorkflowMessageExecutor::class,
    rank = Int.MIN_VALUE,
)
public interface RealCardreaderWorkflowMessageExecutor_CardreaderWorkflowMessageExecutor_AppScope_BindingModule_56ce28c4 {
    /**
     * The method has no body; Dagger reads its parameter type to find which existing binding
     * serves the returned interface.
     */
    @Binds
    public fun bindCardreaderWorkflowMessageExecutor(real: RealCardreaderWorkflowMessageExecutor):
            CardreaderWorkflowMessageExecutor
}

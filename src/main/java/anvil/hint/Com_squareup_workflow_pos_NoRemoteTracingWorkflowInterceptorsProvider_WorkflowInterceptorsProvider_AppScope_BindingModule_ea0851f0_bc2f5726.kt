/*
 * Ties the NoRemoteTracingWorkflowInterceptorsProvider binding module to AppScope with two
 * top-level class references in the anvil.hint package; the file has no behavior of its own.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.workflow.pos.NoRemoteTracingWorkflowInterceptorsProvider_WorkflowInterceptorsProvider_AppScope_BindingModule_ea0851f0
import kotlin.reflect.KClass

val com_squareup_workflow_pos_NoRemoteTracingWorkflowInterceptorsProvider_WorkflowInterceptorsProvider_AppScope_BindingModule_ea0851f0_reference: KClass<NoRemoteTracingWorkflowInterceptorsProvider_WorkflowInterceptorsProvider_AppScope_BindingModule_ea0851f0> =
    NoRemoteTracingWorkflowInterceptorsProvider_WorkflowInterceptorsProvider_AppScope_BindingModule_ea0851f0::class

/**
 * Names AppScope as the scope for the module in the reference property above; the two are linked
 * by their common name prefix.
 */
val com_squareup_workflow_pos_NoRemoteTracingWorkflowInterceptorsProvider_WorkflowInterceptorsProvider_AppScope_BindingModule_ea0851f0_scope0: KClass<AppScope> =
    AppScope::class

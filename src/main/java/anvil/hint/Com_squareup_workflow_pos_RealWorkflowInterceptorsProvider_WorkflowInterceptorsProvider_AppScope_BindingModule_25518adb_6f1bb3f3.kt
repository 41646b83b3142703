/*
 * Links the RealWorkflowInterceptorsProvider binding module to AppScope through two top-level
 * class references in the anvil.hint package, and only holds those references.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.workflow.pos.RealWorkflowInterceptorsProvider_WorkflowInterceptorsProvider_AppScope_BindingModule_25518adb
import kotlin.reflect.KClass

/**
 * Its name prefix matches the scope0 entry below, which is what ties the module to AppScope, so
 * keep the two in step.
 */
val com_squareup_workflow_pos_RealWorkflowInterceptorsProvider_WorkflowInterceptorsProvider_AppScope_BindingModule_25518adb_reference: KClass<RealWorkflowInterceptorsProvider_WorkflowInterceptorsProvider_AppScope_BindingModule_25518adb> =
    RealWorkflowInterceptorsProvider_WorkflowInterceptorsProvider_AppScope_BindingModule_25518adb::class

val com_squareup_workflow_pos_RealWorkflowInterceptorsProvider_WorkflowInterceptorsProvider_AppScope_BindingModule_25518adb_scope0: KClass<AppScope> =
    AppScope::class

/*
 * Pairs the LdWorkflowCoreFlagProvider binding module with AppScope through two class references
 * that code scanning the anvil.hint package can read; nothing here runs any logic.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.workflow.flags.LdWorkflowCoreFlagProvider_WorkflowCoreFlagProvider_AppScope_BindingModule_ce78c7a1
import kotlin.reflect.KClass

/**
 * Shares its name prefix with the scope0 property below, so rename both together or the pair no
 * longer matches.
 */
val com_squareup_workflow_flags_LdWorkflowCoreFlagProvider_WorkflowCoreFlagProvider_AppScope_BindingModule_ce78c7a1_reference: KClass<LdWorkflowCoreFlagProvider_WorkflowCoreFlagProvider_AppScope_BindingModule_ce78c7a1> =
    LdWorkflowCoreFlagProvider_WorkflowCoreFlagProvider_AppScope_BindingModule_ce78c7a1::class

val com_squareup_workflow_flags_LdWorkflowCoreFlagProvider_WorkflowCoreFlagProvider_AppScope_BindingModule_ce78c7a1_scope0: KClass<AppScope> =
    AppScope::class

/*
 * Pairs WorkflowInternalsTracingFlagFeatureFlagsModule with AppScope, stored as top-level KClass
 * values in the anvil.hint package.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.workflow.pos.WorkflowInternalsTracingFlagFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

val anvil_register_featureflags_com_squareup_workflow_pos_WorkflowInternalsTracingFlagFeatureFlagsModule_reference: KClass<WorkflowInternalsTracingFlagFeatureFlagsModule> = WorkflowInternalsTracingFlagFeatureFlagsModule::class

/**
 * Uses the same prefix as the reference above, so the two values read as one pair and scope0 is
 * its only scope.
 */
val anvil_register_featureflags_com_squareup_workflow_pos_WorkflowInternalsTracingFlagFeatureFlagsModule_scope0: KClass<AppScope> = AppScope::class

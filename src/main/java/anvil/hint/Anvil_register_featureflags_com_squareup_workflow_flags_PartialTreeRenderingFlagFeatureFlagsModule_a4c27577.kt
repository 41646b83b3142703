/*
 * Pairs PartialTreeRenderingFlagFeatureFlagsModule with AppScope through two top-level KClass
 * values in the anvil.hint package.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.workflow.flags.PartialTreeRenderingFlagFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

val anvil_register_featureflags_com_squareup_workflow_flags_PartialTreeRenderingFlagFeatureFlagsModule_reference: KClass<PartialTreeRenderingFlagFeatureFlagsModule> = PartialTreeRenderingFlagFeatureFlagsModule::class

/**
 * Shares the reference's name prefix, and the suffix scope0 marks AppScope as this module's first
 * and only scope.
 */
val anvil_register_featureflags_com_squareup_workflow_flags_PartialTreeRenderingFlagFeatureFlagsModule_scope0: KClass<AppScope> = AppScope::class

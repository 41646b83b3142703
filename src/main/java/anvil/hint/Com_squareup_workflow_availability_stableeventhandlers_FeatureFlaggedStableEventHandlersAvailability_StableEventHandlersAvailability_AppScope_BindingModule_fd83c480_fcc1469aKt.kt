/*
 * Registers
 * FeatureFlaggedStableEventHandlersAvailability_StableEventHandlersAvailability_AppScope_BindingModule_fd83c480
 * with Anvil for AppScope by exposing its class and scope as two top-level properties in
 * anvil.hint.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.workflow.availability.stableeventhandlers.FeatureFlaggedStableEventHandlersAvailability_StableEventHandlersAvailability_AppScope_BindingModule_fd83c480
import kotlin.reflect.KClass

/**
 * The full package path is spelled out in the name so it cannot clash with the other hints sharing
 * this package.
 */
public val
        com_squareup_workflow_availability_stableeventhandlers_FeatureFlaggedStableEventHandlersAvailability_StableEventHandlersAvailability_AppScope_BindingModule_fd83c480_reference:
        KClass<FeatureFlaggedStableEventHandlersAvailability_StableEventHandlersAvailability_AppScope_BindingModule_fd83c480>
        =
    FeatureFlaggedStableEventHandlersAvailability_StableEventHandlersAvailability_AppScope_BindingModule_fd83c480::class

/**
 * Adding a _scope1 property here would also contribute the module to a second scope.
 */
public val
        com_squareup_workflow_availability_stableeventhandlers_FeatureFlaggedStableEventHandlersAvailability_StableEventHandlersAvailability_AppScope_BindingModule_fd83c480_scope0:
        KClass<AppScope> = AppScope::class

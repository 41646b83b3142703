/*
 * Ties CardreadersEnableWorkflowOptimizationsFeatureFlagsModule to AppScope with two public KClass
 * properties whose names differ only in their suffix.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.cdx.featureflags.CardreadersEnableWorkflowOptimizationsFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * The module class, referenced by its full package path under anvil.register.featureflags.
 */
public val anvil_register_featureflags_com_squareup_cdx_featureflags_CardreadersEnableWorkflowOptimizationsFeatureFlagsModule_reference:
    KClass<CardreadersEnableWorkflowOptimizationsFeatureFlagsModule> =
    anvil.register.featureflags.com.squareup.cdx.featureflags.CardreadersEnableWorkflowOptimizationsFeatureFlagsModule::class

/**
 * AppScope, the scope paired with the module in the value above.
 */
public val anvil_register_featureflags_com_squareup_cdx_featureflags_CardreadersEnableWorkflowOptimizationsFeatureFlagsModule_scope0:
    KClass<AppScope> =
    com.squareup.dagger.AppScope::class

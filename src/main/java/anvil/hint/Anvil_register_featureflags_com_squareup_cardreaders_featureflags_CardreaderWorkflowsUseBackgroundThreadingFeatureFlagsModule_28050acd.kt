/*
 * Exposes CardreaderWorkflowsUseBackgroundThreadingFeatureFlagsModule and the scope it belongs to
 * as public top-level KClass values, so code reading the anvil.hint package can match the module
 * to AppScope.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.cardreaders.featureflags.CardreaderWorkflowsUseBackgroundThreadingFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * The module class; the property name is the module's full package path with dots turned into
 * underscores, plus a suffix.
 */
public val anvil_register_featureflags_com_squareup_cardreaders_featureflags_CardreaderWorkflowsUseBackgroundThreadingFeatureFlagsModule_reference:
    KClass<CardreaderWorkflowsUseBackgroundThreadingFeatureFlagsModule> =
    anvil.register.featureflags.com.squareup.cardreaders.featureflags.CardreaderWorkflowsUseBackgroundThreadingFeatureFlagsModule::class

/**
 * Shares the name prefix of the value above and differs only in suffix, which is what pairs
 * AppScope with that module.
 */
public val anvil_register_featureflags_com_squareup_cardreaders_featureflags_CardreaderWorkflowsUseBackgroundThreadingFeatureFlagsModule_scope0:
    KClass<AppScope> =
    com.squareup.dagger.AppScope::class

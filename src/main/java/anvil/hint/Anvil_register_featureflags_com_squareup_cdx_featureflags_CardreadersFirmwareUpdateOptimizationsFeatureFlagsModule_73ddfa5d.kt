/*
 * Records CardreadersFirmwareUpdateOptimizationsFeatureFlagsModule and its scope AppScope as two
 * public KClass values in anvil.hint, keyed by one shared name prefix.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.cdx.featureflags.CardreadersFirmwareUpdateOptimizationsFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Holds the module's KClass; the _reference suffix tells it apart from the scope entry.
 */
public val anvil_register_featureflags_com_squareup_cdx_featureflags_CardreadersFirmwareUpdateOptimizationsFeatureFlagsModule_reference:
    KClass<CardreadersFirmwareUpdateOptimizationsFeatureFlagsModule> =
    anvil.register.featureflags.com.squareup.cdx.featureflags.CardreadersFirmwareUpdateOptimizationsFeatureFlagsModule::class

/**
 * The scope entry for the same module, found by taking the shared prefix and adding _scope0.
 */
public val anvil_register_featureflags_com_squareup_cdx_featureflags_CardreadersFirmwareUpdateOptimizationsFeatureFlagsModule_scope0:
    KClass<AppScope> =
    com.squareup.dagger.AppScope::class

/*
 * Exposes SquidIndependentSpeTmsUpdateFeatureFlagsModule together with AppScope as public KClass
 * properties, so a reader of anvil.hint can pair the module with its scope.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.cdx.featureflags.SquidIndependentSpeTmsUpdateFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * The module being registered, named by the _reference suffix.
 */
public val anvil_register_featureflags_com_squareup_cdx_featureflags_SquidIndependentSpeTmsUpdateFeatureFlagsModule_reference:
    KClass<SquidIndependentSpeTmsUpdateFeatureFlagsModule> =
    anvil.register.featureflags.com.squareup.cdx.featureflags.SquidIndependentSpeTmsUpdateFeatureFlagsModule::class

/**
 * AppScope, matched to the module above through the identical prefix before _scope0.
 */
public val anvil_register_featureflags_com_squareup_cdx_featureflags_SquidIndependentSpeTmsUpdateFeatureFlagsModule_scope0:
    KClass<AppScope> =
    com.squareup.dagger.AppScope::class

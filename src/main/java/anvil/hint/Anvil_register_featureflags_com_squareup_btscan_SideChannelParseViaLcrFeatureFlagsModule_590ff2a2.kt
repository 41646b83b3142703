/*
 * Pairs SideChannelParseViaLcrFeatureFlagsModule with AppScope through two public KClass values
 * that a scan of the anvil.hint package can read.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.btscan.SideChannelParseViaLcrFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * The _reference suffix marks this value as the module class being registered.
 */
public val anvil_register_featureflags_com_squareup_btscan_SideChannelParseViaLcrFeatureFlagsModule_reference: KClass<SideChannelParseViaLcrFeatureFlagsModule> =
    anvil.register.featureflags.com.squareup.btscan.SideChannelParseViaLcrFeatureFlagsModule::class

/**
 * The _scope0 suffix marks this value as the scope the module is paired with.
 */
public val anvil_register_featureflags_com_squareup_btscan_SideChannelParseViaLcrFeatureFlagsModule_scope0: KClass<AppScope> =
    com.squareup.dagger.AppScope::class

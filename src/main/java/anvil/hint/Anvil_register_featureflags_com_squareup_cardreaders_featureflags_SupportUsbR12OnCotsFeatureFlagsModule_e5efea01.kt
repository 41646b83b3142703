/*
 * Links SupportUsbR12OnCotsFeatureFlagsModule to AppScope by exposing each class as a public
 * KClass property under one shared name prefix in anvil.hint.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.cardreaders.featureflags.SupportUsbR12OnCotsFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Names the module; the _reference suffix sets it apart from the scope value below.
 */
public val anvil_register_featureflags_com_squareup_cardreaders_featureflags_SupportUsbR12OnCotsFeatureFlagsModule_reference:
    KClass<SupportUsbR12OnCotsFeatureFlagsModule> =
    anvil.register.featureflags.com.squareup.cardreaders.featureflags.SupportUsbR12OnCotsFeatureFlagsModule::class

/**
 * AppScope for the module above; both names must keep the same prefix for the pairing to hold.
 */
public val anvil_register_featureflags_com_squareup_cardreaders_featureflags_SupportUsbR12OnCotsFeatureFlagsModule_scope0:
    KClass<AppScope> =
    com.squareup.dagger.AppScope::class

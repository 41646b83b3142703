/*
 * Places ReaderInitializationTimeoutDurationMsFeatureFlagsModule and AppScope side by side as
 * public KClass values, letting a reader of the anvil.hint package learn which scope the module is
 * paired with.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.cardreaders.featureflags.ReaderInitializationTimeoutDurationMsFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Reference to the module class, written with its fully qualified name even though it is also
 * imported.
 */
public val anvil_register_featureflags_com_squareup_cardreaders_featureflags_ReaderInitializationTimeoutDurationMsFeatureFlagsModule_reference:
    KClass<ReaderInitializationTimeoutDurationMsFeatureFlagsModule> =
    anvil.register.featureflags.com.squareup.cardreaders.featureflags.ReaderInitializationTimeoutDurationMsFeatureFlagsModule::class

/**
 * The scope paired with the module; the suffix ends in 0, and this file declares no other scope
 * value.
 */
public val anvil_register_featureflags_com_squareup_cardreaders_featureflags_ReaderInitializationTimeoutDurationMsFeatureFlagsModule_scope0:
    KClass<AppScope> =
    com.squareup.dagger.AppScope::class

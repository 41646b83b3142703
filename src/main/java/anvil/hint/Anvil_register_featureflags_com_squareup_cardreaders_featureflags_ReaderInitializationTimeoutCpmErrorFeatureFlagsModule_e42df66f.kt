/*
 * Records ReaderInitializationTimeoutCpmErrorFeatureFlagsModule and AppScope as two public KClass
 * properties in anvil.hint, one naming the module and one its scope.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.cardreaders.featureflags.ReaderInitializationTimeoutCpmErrorFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Typed as KClass of the module itself, so renaming or moving the module without updating this
 * line stops the file from compiling.
 */
public val anvil_register_featureflags_com_squareup_cardreaders_featureflags_ReaderInitializationTimeoutCpmErrorFeatureFlagsModule_reference:
    KClass<ReaderInitializationTimeoutCpmErrorFeatureFlagsModule> =
    anvil.register.featureflags.com.squareup.cardreaders.featureflags.ReaderInitializationTimeoutCpmErrorFeatureFlagsModule::class

/**
 * AppScope, tied to the module only by the shared property-name prefix.
 */
public val anvil_register_featureflags_com_squareup_cardreaders_featureflags_ReaderInitializationTimeoutCpmErrorFeatureFlagsModule_scope0:
    KClass<AppScope> =
    com.squareup.dagger.AppScope::class

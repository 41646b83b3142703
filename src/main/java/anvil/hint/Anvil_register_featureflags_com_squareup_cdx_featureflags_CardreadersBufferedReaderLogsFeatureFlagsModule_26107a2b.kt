/*
 * Makes CardreadersBufferedReaderLogsFeatureFlagsModule and AppScope visible as public KClass
 * values so a scan of anvil.hint can tie the module to its scope.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.cdx.featureflags.CardreadersBufferedReaderLogsFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * The module itself, marked by the _reference suffix on an otherwise shared name.
 */
public val anvil_register_featureflags_com_squareup_cdx_featureflags_CardreadersBufferedReaderLogsFeatureFlagsModule_reference:
    KClass<CardreadersBufferedReaderLogsFeatureFlagsModule> =
    anvil.register.featureflags.com.squareup.cdx.featureflags.CardreadersBufferedReaderLogsFeatureFlagsModule::class

/**
 * The module's scope; only the suffix separates this name from the one above.
 */
public val anvil_register_featureflags_com_squareup_cdx_featureflags_CardreadersBufferedReaderLogsFeatureFlagsModule_scope0:
    KClass<AppScope> =
    com.squareup.dagger.AppScope::class

/*
 * Registers RealOfflineFeatures_OutageDurationFlagFeatureFlagsModule with Anvil for AppScope, as a
 * reference property and a scope property that share one prefix.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_OutageDurationFlagFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * This is the module class that Anvil includes.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_OutageDurationFlagFeatureFlagsModule_reference: KClass<RealOfflineFeatures_OutageDurationFlagFeatureFlagsModule> =
    RealOfflineFeatures_OutageDurationFlagFeatureFlagsModule::class

/**
 * The scope is matched against each component being merged, and only AppScope components pick it
 * up.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_OutageDurationFlagFeatureFlagsModule_scope0: KClass<AppScope> =
    AppScope::class

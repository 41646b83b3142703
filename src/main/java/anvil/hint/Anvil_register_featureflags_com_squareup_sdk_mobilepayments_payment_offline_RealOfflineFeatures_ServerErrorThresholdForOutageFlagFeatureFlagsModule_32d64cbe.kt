/*
 * Exposes RealOfflineFeatures_ServerErrorThresholdForOutageFlagFeatureFlagsModule to Anvil with
 * AppScope as its scope, so AppScope components merge it in. The file holds only these two values.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_ServerErrorThresholdForOutageFlagFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * This is the contribution class, found by its _reference suffix.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_ServerErrorThresholdForOutageFlagFeatureFlagsModule_reference: KClass<RealOfflineFeatures_ServerErrorThresholdForOutageFlagFeatureFlagsModule> =
    RealOfflineFeatures_ServerErrorThresholdForOutageFlagFeatureFlagsModule::class

/**
 * This scope entry is paired with the reference above it.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_ServerErrorThresholdForOutageFlagFeatureFlagsModule_scope0: KClass<AppScope> =
    AppScope::class

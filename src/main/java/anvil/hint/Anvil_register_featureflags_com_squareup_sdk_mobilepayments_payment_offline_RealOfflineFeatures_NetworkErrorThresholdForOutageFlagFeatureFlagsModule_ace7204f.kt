/*
 * Advertises RealOfflineFeatures_NetworkErrorThresholdForOutageFlagFeatureFlagsModule to Anvil as
 * a contribution to AppScope. It uses a reference property and a scope property, and their common
 * prefix links them.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_NetworkErrorThresholdForOutageFlagFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * If the module class is renamed or moved, this reference must change with it, or compilation
 * fails here.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_NetworkErrorThresholdForOutageFlagFeatureFlagsModule_reference: KClass<RealOfflineFeatures_NetworkErrorThresholdForOutageFlagFeatureFlagsModule> =
    RealOfflineFeatures_NetworkErrorThresholdForOutageFlagFeatureFlagsModule::class

/**
 * AppScope is the only scope listed for this module.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_NetworkErrorThresholdForOutageFlagFeatureFlagsModule_scope0: KClass<AppScope> =
    AppScope::class

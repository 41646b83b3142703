/*
 * Makes RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule visible to Anvil's component
 * merging for AppScope through two top-level properties in the anvil.hint package.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * This is the reference half of the pair and holds the module class.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule_reference: KClass<RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule> =
    RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule::class

/**
 * This is the scope half, and because there is only one scope entry, only _scope0 exists.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_OfflineEnabledFlagFeatureFlagsModule_scope0: KClass<AppScope> =
    AppScope::class

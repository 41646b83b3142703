/*
 * Hooks RealOfflineFeatures_OfflineTotalStoredAmountLimitFlagFeatureFlagsModule into components
 * merged for AppScope by publishing its class and scope as top-level KClass values that Anvil
 * scans for.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_OfflineTotalStoredAmountLimitFlagFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * This is the module that Anvil adds to the merged component.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_OfflineTotalStoredAmountLimitFlagFeatureFlagsModule_reference: KClass<RealOfflineFeatures_OfflineTotalStoredAmountLimitFlagFeatureFlagsModule> =
    RealOfflineFeatures_OfflineTotalStoredAmountLimitFlagFeatureFlagsModule::class

/**
 * It is numbered 0 because it is the first and only scope entry.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_OfflineTotalStoredAmountLimitFlagFeatureFlagsModule_scope0: KClass<AppScope> =
    AppScope::class

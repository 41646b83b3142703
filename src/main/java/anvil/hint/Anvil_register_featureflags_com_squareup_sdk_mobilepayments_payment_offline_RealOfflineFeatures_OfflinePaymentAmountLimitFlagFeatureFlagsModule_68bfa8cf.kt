/*
 * Records that RealOfflineFeatures_OfflinePaymentAmountLimitFlagFeatureFlagsModule contributes to
 * AppScope, in the top-level property form that Anvil reads from the anvil.hint package while
 * merging components.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_OfflinePaymentAmountLimitFlagFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Holds the module's KClass, and the property name ends in _reference.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_OfflinePaymentAmountLimitFlagFeatureFlagsModule_reference: KClass<RealOfflineFeatures_OfflinePaymentAmountLimitFlagFeatureFlagsModule> =
    RealOfflineFeatures_OfflinePaymentAmountLimitFlagFeatureFlagsModule::class

/**
 * Binds the module to AppScope.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_OfflinePaymentAmountLimitFlagFeatureFlagsModule_scope0: KClass<AppScope> =
    AppScope::class

/*
 * Lets Anvil discover
 * RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule and include it in
 * components merged for AppScope. The two properties share one name prefix, so they are read as a
 * pair.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Holds the class reference that Anvil loads as the contribution.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule_reference: KClass<RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule> =
    RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule::class

/**
 * Gives the scope the contribution applies to, and a component with a different scope does not
 * include it.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_offline_RealOfflineFeatures_ForceFailedPaymentServerHealthCheckFlagFeatureFlagsModule_scope0: KClass<AppScope> =
    AppScope::class

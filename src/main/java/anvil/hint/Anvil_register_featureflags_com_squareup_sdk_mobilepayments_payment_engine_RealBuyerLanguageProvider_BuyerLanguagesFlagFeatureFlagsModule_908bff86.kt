/*
 * Pairs RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule with AppScope through two
 * top-level KClass properties in the anvil.hint package, which Anvil reads when it merges
 * components.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.engine.RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * The _reference suffix marks this property as holding the contributed class itself.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_engine_RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule_reference: KClass<RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule> =
    RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule::class

/**
 * The _scope0 suffix ties the class to AppScope, and the trailing 0 numbers the first scope
 * listed.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_engine_RealBuyerLanguageProvider_BuyerLanguagesFlagFeatureFlagsModule_scope0: KClass<AppScope> =
    AppScope::class

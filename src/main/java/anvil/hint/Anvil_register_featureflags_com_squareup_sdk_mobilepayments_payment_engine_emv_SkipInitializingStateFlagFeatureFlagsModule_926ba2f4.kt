/*
 * Registers SkipInitializingStateFlagFeatureFlagsModule for AppScope, so Anvil can find it on the
 * classpath by scanning top-level properties in anvil.hint.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.sdk.mobilepayments.payment.engine.emv.SkipInitializingStateFlagFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Points at the module class, and the name must keep its _reference suffix.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_engine_emv_SkipInitializingStateFlagFeatureFlagsModule_reference: KClass<SkipInitializingStateFlagFeatureFlagsModule> =
    SkipInitializingStateFlagFeatureFlagsModule::class

/**
 * Gives the scope that the module is merged into.
 */
public val anvil_register_featureflags_com_squareup_sdk_mobilepayments_payment_engine_emv_SkipInitializingStateFlagFeatureFlagsModule_scope0: KClass<AppScope> =
    AppScope::class

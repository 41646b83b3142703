/*
 * Pairs EnableEmvPaymentsTracerFeatureFlagsModule with AppScope through a _reference value and a
 * _scope0 value that share one long name prefix.
 */
package anvil.hint

import anvil.register.featureflags.com.squareup.cdx.cardreaderpayments.tracer.EnableEmvPaymentsTracerFeatureFlagsModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Points at the module class; the KClass type argument pins it to exactly this module.
 */
public val anvil_register_featureflags_com_squareup_cdx_cardreaderpayments_tracer_EnableEmvPaymentsTracerFeatureFlagsModule_reference:
    KClass<EnableEmvPaymentsTracerFeatureFlagsModule> =
    anvil.register.featureflags.com.squareup.cdx.cardreaderpayments.tracer.EnableEmvPaymentsTracerFeatureFlagsModule::class

/**
 * The scope the module above is paired with, given as AppScope's KClass.
 */
public val anvil_register_featureflags_com_squareup_cdx_cardreaderpayments_tracer_EnableEmvPaymentsTracerFeatureFlagsModule_scope0:
    KClass<AppScope> =
    com.squareup.dagger.AppScope::class

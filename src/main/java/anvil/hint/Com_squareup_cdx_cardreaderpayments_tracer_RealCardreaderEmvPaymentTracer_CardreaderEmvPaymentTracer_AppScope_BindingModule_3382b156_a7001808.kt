/*
 * Pairs the tracer binding module with AppScope through two public class references. The two
 * values share one name prefix and differ only in the _reference and _scope0 suffixes.
 */
package anvil.hint

import com.squareup.cdx.cardreaderpayments.tracer.RealCardreaderEmvPaymentTracer_CardreaderEmvPaymentTracer_AppScope_BindingModule_3382b156
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_cdx_cardreaderpayments_tracer_RealCardreaderEmvPaymentTracer_CardreaderEmvPaymentTracer_AppScope_BindingModule_3382b156_reference: KClass<RealCardreaderEmvPaymentTracer_CardreaderEmvPaymentTracer_AppScope_BindingModule_3382b156> =
    RealCardreaderEmvPaymentTracer_CardreaderEmvPaymentTracer_AppScope_BindingModule_3382b156::class

/**
 * The 0 suffix marks the first scope entry. This file declares only one.
 */
public val com_squareup_cdx_cardreaderpayments_tracer_RealCardreaderEmvPaymentTracer_CardreaderEmvPaymentTracer_AppScope_BindingModule_3382b156_scope0: KClass<AppScope> =
    AppScope::class

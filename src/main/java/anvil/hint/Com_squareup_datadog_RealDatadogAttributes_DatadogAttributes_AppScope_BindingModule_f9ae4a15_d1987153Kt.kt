/*
 * Exposes the imported attributes binding module and AppScope as two constant KClass values that
 * share one name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.datadog.RealDatadogAttributes_DatadogAttributes_AppScope_BindingModule_f9ae4a15
import kotlin.reflect.KClass

/**
 * Holds the module class; a name collision in anvil.hint is avoided by embedding the full package
 * path.
 */
public val com_squareup_datadog_RealDatadogAttributes_DatadogAttributes_AppScope_BindingModule_f9ae4a15_reference:
    KClass<RealDatadogAttributes_DatadogAttributes_AppScope_BindingModule_f9ae4a15> =
        RealDatadogAttributes_DatadogAttributes_AppScope_BindingModule_f9ae4a15::class

/**
 * Marks AppScope as the scope that goes with this module.
 */
public val com_squareup_datadog_RealDatadogAttributes_DatadogAttributes_AppScope_BindingModule_f9ae4a15_scope0:
    KClass<AppScope> = AppScope::class

/*
 * Ties the imported functions binding module to AppScope by exposing each as a read-only KClass
 * under a shared name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.datadog.RealDatadogFunctions_DatadogFunctions_AppScope_BindingModule_efb455e5
import kotlin.reflect.KClass

/**
 * Refers to the module class; changing its package breaks this import and line together.
 */
public val com_squareup_datadog_RealDatadogFunctions_DatadogFunctions_AppScope_BindingModule_efb455e5_reference:
    KClass<RealDatadogFunctions_DatadogFunctions_AppScope_BindingModule_efb455e5> =
        RealDatadogFunctions_DatadogFunctions_AppScope_BindingModule_efb455e5::class

/**
 * The scope constant, paired with the module by its name prefix.
 */
public val com_squareup_datadog_RealDatadogFunctions_DatadogFunctions_AppScope_BindingModule_efb455e5_scope0:
    KClass<AppScope> = AppScope::class

/*
 * Pairs the imported environment binding module with AppScope using one constant for the module
 * class and one for the scope class.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.datadog.RealDatadogEnvironment_DatadogEnvironment_AppScope_BindingModule_f10b17db
import kotlin.reflect.KClass

/**
 * Direct class literal of the module, so it resolves to that exact class whenever it is read.
 */
public val com_squareup_datadog_RealDatadogEnvironment_DatadogEnvironment_AppScope_BindingModule_f10b17db_reference:
    KClass<RealDatadogEnvironment_DatadogEnvironment_AppScope_BindingModule_f10b17db> =
        RealDatadogEnvironment_DatadogEnvironment_AppScope_BindingModule_f10b17db::class

/**
 * Companion constant naming AppScope as this module's scope.
 */
public val com_squareup_datadog_RealDatadogEnvironment_DatadogEnvironment_AppScope_BindingModule_f10b17db_scope0:
    KClass<AppScope> = AppScope::class

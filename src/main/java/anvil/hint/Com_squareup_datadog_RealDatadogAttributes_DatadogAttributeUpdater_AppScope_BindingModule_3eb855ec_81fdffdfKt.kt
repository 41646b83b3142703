/*
 * Links the imported attribute updater binding module to AppScope by exposing one class reference
 * for each under names built from the module's path.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.datadog.RealDatadogAttributes_DatadogAttributeUpdater_AppScope_BindingModule_3eb855ec
import kotlin.reflect.KClass

/**
 * The type argument is fixed to the exact module class, so no other class can be stored here.
 */
public val com_squareup_datadog_RealDatadogAttributes_DatadogAttributeUpdater_AppScope_BindingModule_3eb855ec_reference:
    KClass<RealDatadogAttributes_DatadogAttributeUpdater_AppScope_BindingModule_3eb855ec> =
        RealDatadogAttributes_DatadogAttributeUpdater_AppScope_BindingModule_3eb855ec::class

/**
 * Scope half of the pair; it uses the same prefix with a _scope0 ending.
 */
public val com_squareup_datadog_RealDatadogAttributes_DatadogAttributeUpdater_AppScope_BindingModule_3eb855ec_scope0:
    KClass<AppScope> = AppScope::class

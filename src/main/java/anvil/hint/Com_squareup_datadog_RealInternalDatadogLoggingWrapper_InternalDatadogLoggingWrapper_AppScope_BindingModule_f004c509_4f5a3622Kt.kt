/*
 * Exposes the imported logging wrapper binding module together with AppScope as two public KClass
 * constants, whose names differ only in their final suffix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.datadog.RealInternalDatadogLoggingWrapper_InternalDatadogLoggingWrapper_AppScope_BindingModule_f004c509
import kotlin.reflect.KClass

/**
 * Typed to the exact module class, this constant carries no other state than the class reference
 * itself.
 */
public val com_squareup_datadog_RealInternalDatadogLoggingWrapper_InternalDatadogLoggingWrapper_AppScope_BindingModule_f004c509_reference:
    KClass<RealInternalDatadogLoggingWrapper_InternalDatadogLoggingWrapper_AppScope_BindingModule_f004c509> =
        RealInternalDatadogLoggingWrapper_InternalDatadogLoggingWrapper_AppScope_BindingModule_f004c509::class

/**
 * Names AppScope as the one scope this file pairs with the logging wrapper module.
 */
public val com_squareup_datadog_RealInternalDatadogLoggingWrapper_InternalDatadogLoggingWrapper_AppScope_BindingModule_f004c509_scope0:
    KClass<AppScope> = AppScope::class

/*
 * Declares, through two public class-reference constants, that the imported crash metadata client
 * multibinding module is paired with AppScope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.datadog.RealDatadogCrashMetadataClient_Client_AppScope_MultiBindingModule_c3e0627f
import kotlin.reflect.KClass

/**
 * The module reference; its declared type pins it to this one multibinding module class.
 */
public val com_squareup_datadog_RealDatadogCrashMetadataClient_Client_AppScope_MultiBindingModule_c3e0627f_reference:
    KClass<RealDatadogCrashMetadataClient_Client_AppScope_MultiBindingModule_c3e0627f> =
        RealDatadogCrashMetadataClient_Client_AppScope_MultiBindingModule_c3e0627f::class

/**
 * AppScope reference for the same module, found by swapping the suffix.
 */
public val com_squareup_datadog_RealDatadogCrashMetadataClient_Client_AppScope_MultiBindingModule_c3e0627f_scope0:
    KClass<AppScope> = AppScope::class

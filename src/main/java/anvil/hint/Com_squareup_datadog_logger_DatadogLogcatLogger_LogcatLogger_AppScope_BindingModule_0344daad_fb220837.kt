package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.datadog.logger.DatadogLogcatLogger_LogcatLogger_AppScope_BindingModule_0344daad
import kotlin.reflect.KClass

// Reference to the generated binding module.
public val com_squareup_datadog_logger_DatadogLogcatLogger_LogcatLogger_AppScope_BindingModule_0344daad_reference: KClass<DatadogLogcatLogger_LogcatLogger_AppScope_BindingModule_0344daad> =
    DatadogLogcatLogger_LogcatLogger_AppScope_BindingModule_0344daad::class

// Scope the binding module is contributed to.
public val com_squareup_datadog_logger_DatadogLogcatLogger_LogcatLogger_AppScope_BindingModule_0344daad_scope0: KClass<AppScope> =
    AppScope::class

package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.datadog.logger.DatadogLogcatLogger_DatadogPlugin_AppScope_MultiBindingModule_50108095
import kotlin.reflect.KClass

// Reference to the generated binding module.
public val com_squareup_datadog_logger_DatadogLogcatLogger_DatadogPlugin_AppScope_MultiBindingModule_50108095_reference: KClass<DatadogLogcatLogger_DatadogPlugin_AppScope_MultiBindingModule_50108095> =
    DatadogLogcatLogger_DatadogPlugin_AppScope_MultiBindingModule_50108095::class

// Scope the binding module is contributed to.
public val com_squareup_datadog_logger_DatadogLogcatLogger_DatadogPlugin_AppScope_MultiBindingModule_50108095_scope0: KClass<AppScope> =
    AppScope::class

package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.datadog.uj.DatadogLogListener_RelayedLogListener_AppScope_MultiBindingModule_4c79a1cb
import kotlin.reflect.KClass

// Reference to the generated binding module.
public val com_squareup_datadog_uj_DatadogLogListener_RelayedLogListener_AppScope_MultiBindingModule_4c79a1cb_reference: KClass<DatadogLogListener_RelayedLogListener_AppScope_MultiBindingModule_4c79a1cb> =
    DatadogLogListener_RelayedLogListener_AppScope_MultiBindingModule_4c79a1cb::class

// Scope the binding module is contributed to.
public val com_squareup_datadog_uj_DatadogLogListener_RelayedLogListener_AppScope_MultiBindingModule_4c79a1cb_scope0: KClass<AppScope> =
    AppScope::class

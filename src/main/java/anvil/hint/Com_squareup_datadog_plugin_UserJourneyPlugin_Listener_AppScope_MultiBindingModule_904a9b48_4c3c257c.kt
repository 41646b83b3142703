package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.datadog.plugin.UserJourneyPlugin_Listener_AppScope_MultiBindingModule_904a9b48
import kotlin.reflect.KClass

// Reference to the generated binding module.
public val com_squareup_datadog_plugin_UserJourneyPlugin_Listener_AppScope_MultiBindingModule_904a9b48_reference: KClass<UserJourneyPlugin_Listener_AppScope_MultiBindingModule_904a9b48> =
    UserJourneyPlugin_Listener_AppScope_MultiBindingModule_904a9b48::class

// Scope the binding module is contributed to.
public val com_squareup_datadog_plugin_UserJourneyPlugin_Listener_AppScope_MultiBindingModule_904a9b48_scope0: KClass<AppScope> =
    AppScope::class

/*
 * Lets Anvil find a generated binding module and merge it into AppScope components, using one
 * property for the module class and one for its scope.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.server.DefaultSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_016258fb
import kotlin.reflect.KClass

val com_squareup_server_DefaultSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_016258fb_reference: KClass<DefaultSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_016258fb> =
        DefaultSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_016258fb::class

/**
 * Only one scope is listed, so there is a single _scope0 property.
 */
val com_squareup_server_DefaultSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_016258fb_scope0: KClass<AppScope> =
        AppScope::class

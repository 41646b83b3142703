/*
 * Makes a generated binding module discoverable to Anvil by pairing its class with AppScope in two
 * top-level properties.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.securetouch.NoopSecureTouchResultRelay_SecureTouchResultRelay_AppScope_BindingModule_68aac6df
import kotlin.reflect.KClass

val com_squareup_securetouch_NoopSecureTouchResultRelay_SecureTouchResultRelay_AppScope_BindingModule_68aac6df_reference: KClass<NoopSecureTouchResultRelay_SecureTouchResultRelay_AppScope_BindingModule_68aac6df> =
        NoopSecureTouchResultRelay_SecureTouchResultRelay_AppScope_BindingModule_68aac6df::class

/**
 * The _scope0 suffix numbers scopes from zero, and this module lists just one.
 */
val com_squareup_securetouch_NoopSecureTouchResultRelay_SecureTouchResultRelay_AppScope_BindingModule_68aac6df_scope0: KClass<AppScope> =
        AppScope::class

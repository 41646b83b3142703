/*
 * Exposes a generated binding module and its scope as top-level KClass values, which Anvil reads
 * from the anvil.hint package to merge the module into AppScope components.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.securetouch.NoopCurrentSecureTouchMode_CurrentSecureTouchMode_AppScope_BindingModule_38722fe4
import kotlin.reflect.KClass

/**
 * Points at the module class itself.
 */
val com_squareup_securetouch_NoopCurrentSecureTouchMode_CurrentSecureTouchMode_AppScope_BindingModule_38722fe4_reference: KClass<NoopCurrentSecureTouchMode_CurrentSecureTouchMode_AppScope_BindingModule_38722fe4> =
        NoopCurrentSecureTouchMode_CurrentSecureTouchMode_AppScope_BindingModule_38722fe4::class

/**
 * Names AppScope as the scope the module is merged into.
 */
val com_squareup_securetouch_NoopCurrentSecureTouchMode_CurrentSecureTouchMode_AppScope_BindingModule_38722fe4_scope0: KClass<AppScope> =
        AppScope::class

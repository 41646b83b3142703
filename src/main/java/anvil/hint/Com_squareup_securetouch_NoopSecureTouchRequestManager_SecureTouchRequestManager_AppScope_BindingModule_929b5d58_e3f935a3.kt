/*
 * Holds two class references that Anvil reads from this package: the generated binding module, and
 * AppScope, the scope whose merged components receive it.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.securetouch.NoopSecureTouchRequestManager_SecureTouchRequestManager_AppScope_BindingModule_929b5d58
import kotlin.reflect.KClass

/**
 * Compile-time link to the module class, so renaming or removing that class makes this file fail
 * to compile.
 */
val com_squareup_securetouch_NoopSecureTouchRequestManager_SecureTouchRequestManager_AppScope_BindingModule_929b5d58_reference: KClass<NoopSecureTouchRequestManager_SecureTouchRequestManager_AppScope_BindingModule_929b5d58> =
        NoopSecureTouchRequestManager_SecureTouchRequestManager_AppScope_BindingModule_929b5d58::class

val com_squareup_securetouch_NoopSecureTouchRequestManager_SecureTouchRequestManager_AppScope_BindingModule_929b5d58_scope0: KClass<AppScope> =
        AppScope::class

/*
 * Names a binding module and its AppScope scope through two top-level KClass properties in
 * anvil.hint.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.securetouch.NoSecureTouchFeature_SecureTouchFeature_AppScope_BindingModule_7e380d37
import kotlin.reflect.KClass

/**
 * Reference to the module class.
 */
val com_squareup_securetouch_NoSecureTouchFeature_SecureTouchFeature_AppScope_BindingModule_7e380d37_reference: KClass<NoSecureTouchFeature_SecureTouchFeature_AppScope_BindingModule_7e380d37> = NoSecureTouchFeature_SecureTouchFeature_AppScope_BindingModule_7e380d37::class

/**
 * Its one scope, at index 0.
 */
val com_squareup_securetouch_NoSecureTouchFeature_SecureTouchFeature_AppScope_BindingModule_7e380d37_scope0: KClass<AppScope> = AppScope::class

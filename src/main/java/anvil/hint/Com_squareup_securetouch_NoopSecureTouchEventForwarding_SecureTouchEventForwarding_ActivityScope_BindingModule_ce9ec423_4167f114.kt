/*
 * Publishes a generated binding module and the scope it joins as top-level class references, so
 * Anvil can pick up the module when it merges ActivityScope components.
 */
package anvil.hint

import com.squareup.dagger.ActivityScope
import com.squareup.securetouch.NoopSecureTouchEventForwarding_SecureTouchEventForwarding_ActivityScope_BindingModule_ce9ec423
import kotlin.reflect.KClass

/**
 * The _reference value names the module to include.
 */
val com_squareup_securetouch_NoopSecureTouchEventForwarding_SecureTouchEventForwarding_ActivityScope_BindingModule_ce9ec423_reference: KClass<NoopSecureTouchEventForwarding_SecureTouchEventForwarding_ActivityScope_BindingModule_ce9ec423> =
        NoopSecureTouchEventForwarding_SecureTouchEventForwarding_ActivityScope_BindingModule_ce9ec423::class

/**
 * The _scope0 value ties the module to ActivityScope.
 */
val com_squareup_securetouch_NoopSecureTouchEventForwarding_SecureTouchEventForwarding_ActivityScope_BindingModule_ce9ec423_scope0: KClass<ActivityScope> =
        ActivityScope::class

/*
 * Tells Anvil's hint lookup which generated binding module exists and that it belongs to
 * ActivityScope, with both values held as plain KClass constants.
 */
package anvil.hint

import com.squareup.dagger.ActivityScope
import com.squareup.securetouch.NoopSecureTouchWorkflowLauncher_SecureTouchWorkflowLauncher_ActivityScope_BindingModule_bf9500e1
import kotlin.reflect.KClass

/**
 * Typed to the exact module class, so this hint cannot name a different class.
 */
val com_squareup_securetouch_NoopSecureTouchWorkflowLauncher_SecureTouchWorkflowLauncher_ActivityScope_BindingModule_bf9500e1_reference: KClass<NoopSecureTouchWorkflowLauncher_SecureTouchWorkflowLauncher_ActivityScope_BindingModule_bf9500e1> =
        NoopSecureTouchWorkflowLauncher_SecureTouchWorkflowLauncher_ActivityScope_BindingModule_bf9500e1::class

val com_squareup_securetouch_NoopSecureTouchWorkflowLauncher_SecureTouchWorkflowLauncher_ActivityScope_BindingModule_bf9500e1_scope0: KClass<ActivityScope> =
        ActivityScope::class

/*
 * Links the binding module
 * ActivityListener_ForegroundActivityProvider_BootstrapScope_BindingModule_00ebb635 to
 * BootstrapScope through a reference value and a scope value in the anvil.hint package.
 */
package anvil.hint

import com.squareup.android.activity.ActivityListener_ForegroundActivityProvider_BootstrapScope_BindingModule_00ebb635
import com.squareup.dagger.BootstrapScope
import kotlin.reflect.KClass

val com_squareup_android_activity_ActivityListener_ForegroundActivityProvider_BootstrapScope_BindingModule_00ebb635_reference: KClass<ActivityListener_ForegroundActivityProvider_BootstrapScope_BindingModule_00ebb635> =
    ActivityListener_ForegroundActivityProvider_BootstrapScope_BindingModule_00ebb635::class

/**
 * The prefix matches the reference above, and scope0 makes BootstrapScope, not AppScope, this
 * binding module's only scope.
 */
val com_squareup_android_activity_ActivityListener_ForegroundActivityProvider_BootstrapScope_BindingModule_00ebb635_scope0: KClass<BootstrapScope> =
    BootstrapScope::class

/*
 * Ties ActivityListenerScopedModule to BootstrapScope, not AppScope, through two top-level KClass
 * values.
 */
package anvil.hint

import anvil.register.scoped.com.squareup.android.activity.ActivityListenerScopedModule
import com.squareup.dagger.BootstrapScope
import kotlin.reflect.KClass

val anvil_register_scoped_com_squareup_android_activity_ActivityListenerScopedModule_reference: KClass<ActivityListenerScopedModule> = ActivityListenerScopedModule::class

/**
 * Uses the reference's prefix with suffix scope0, which makes BootstrapScope this module's only
 * scope.
 */
val anvil_register_scoped_com_squareup_android_activity_ActivityListenerScopedModule_scope0: KClass<BootstrapScope> = BootstrapScope::class

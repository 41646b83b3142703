/*
 * Publishes ClockModule and the two scopes it is listed under, AppScope and BootstrapScope, as
 * top-level KClass values that can be read without creating any object.
 */
package anvil.hint

import com.squareup.android.util.ClockModule
import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import kotlin.reflect.KClass

public val com_squareup_android_util_ClockModule_reference: KClass<ClockModule> = ClockModule::class

public val com_squareup_android_util_ClockModule_scope0: KClass<AppScope> = AppScope::class

public val com_squareup_android_util_ClockModule_scope1: KClass<BootstrapScope> = BootstrapScope::class

/*
 * Exposes PosBuildModule with AppScope and BootstrapScope as class references; the numbered scope
 * suffixes let a reader collect every scope that goes with this one module reference.
 */
package anvil.hint

import com.squareup.android.util.PosBuildModule
import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import kotlin.reflect.KClass

public val com_squareup_android_util_PosBuildModule_reference: KClass<PosBuildModule> = PosBuildModule::class

public val com_squareup_android_util_PosBuildModule_scope0: KClass<AppScope> = AppScope::class

public val com_squareup_android_util_PosBuildModule_scope1: KClass<BootstrapScope> = BootstrapScope::class

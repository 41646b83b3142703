/*
 * Lists AndroidUtilModule under two scopes: one reference value plus numbered scope values for
 * AppScope and BootstrapScope.
 */
package anvil.hint

import com.squareup.android.util.AndroidUtilModule
import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import kotlin.reflect.KClass

val com_squareup_android_util_AndroidUtilModule_reference: KClass<AndroidUtilModule> = AndroidUtilModule::class

val com_squareup_android_util_AndroidUtilModule_scope0: KClass<AppScope> = AppScope::class

/**
 * The suffix scope1 adds a second scope, so the module is listed under BootstrapScope as well as
 * AppScope.
 */
val com_squareup_android_util_AndroidUtilModule_scope1: KClass<BootstrapScope> = BootstrapScope::class

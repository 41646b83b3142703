/*
 * Ties the imported class to two scopes, AppScope and BootstrapScope, through KClass constants
 * sharing one name prefix.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import com.squareup.gson.GsonModule
import kotlin.reflect.KClass

public val com_squareup_gson_GsonModule_reference: KClass<GsonModule> = GsonModule::class

public val com_squareup_gson_GsonModule_scope0: KClass<AppScope> = AppScope::class

/**
 * Scope numbering continues from _scope0, with one constant per scope.
 */
public val com_squareup_gson_GsonModule_scope1: KClass<BootstrapScope> = BootstrapScope::class

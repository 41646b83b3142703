/*
 * Pairs CardreaderSingleThreadContextExecutorScopedModule with AppScope through a reference value
 * and a scope value in the anvil.hint package.
 */
package anvil.hint

import anvil.register.scoped.com.squareup.cardreaders.runtime.CardreaderSingleThreadContextExecutorScopedModule
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

val anvil_register_scoped_com_squareup_cardreaders_runtime_CardreaderSingleThreadContextExecutorScopedModule_reference: KClass<CardreaderSingleThreadContextExecutorScopedModule> = CardreaderSingleThreadContextExecutorScopedModule::class

/**
 * Shares the reference's name prefix, and scope0 makes AppScope the first and only scope listed
 * for this module.
 */
val anvil_register_scoped_com_squareup_cardreaders_runtime_CardreaderSingleThreadContextExecutorScopedModule_scope0: KClass<AppScope> = AppScope::class

/*
 * Registers CoroutineContextModule with Anvil for two scopes, so components of AppScope and of
 * BootstrapScope both pick it up.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import com.squareup.thread.CoroutineContextModule
import kotlin.reflect.KClass

public val com_squareup_thread_CoroutineContextModule_reference:
        KClass<CoroutineContextModule> = CoroutineContextModule::class

/**
 * Scope properties are numbered from 0, and each index pairs one more scope with the same
 * reference.
 */
public val com_squareup_thread_CoroutineContextModule_scope0: KClass<AppScope> =
    AppScope::class

public val com_squareup_thread_CoroutineContextModule_scope1: KClass<BootstrapScope>
        = BootstrapScope::class

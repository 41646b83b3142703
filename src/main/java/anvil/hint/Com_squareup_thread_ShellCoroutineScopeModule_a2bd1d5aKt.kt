/*
 * Registers ShellCoroutineScopeModule with Anvil for BootstrapScope alone, with no AppScope entry,
 * unlike the two thread modules beside it.
 */
package anvil.hint

import com.squareup.dagger.BootstrapScope
import com.squareup.thread.ShellCoroutineScopeModule
import kotlin.reflect.KClass

public val com_squareup_thread_ShellCoroutineScopeModule_reference:
        KClass<ShellCoroutineScopeModule> = ShellCoroutineScopeModule::class

public val com_squareup_thread_ShellCoroutineScopeModule_scope0: KClass<BootstrapScope> =
    BootstrapScope::class

/*
 * Registers Rx2SchedulerModule with Anvil for both AppScope and BootstrapScope, the same pairing
 * given to CoroutineContextModule.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import com.squareup.thread.Rx2SchedulerModule
import kotlin.reflect.KClass

public val com_squareup_thread_Rx2SchedulerModule_reference: KClass<Rx2SchedulerModule> =
    Rx2SchedulerModule::class

public val com_squareup_thread_Rx2SchedulerModule_scope0: KClass<AppScope> = AppScope::class

/**
 * Without this entry, only AppScope would be paired with the module.
 */
public val com_squareup_thread_Rx2SchedulerModule_scope1: KClass<BootstrapScope> =
    BootstrapScope::class

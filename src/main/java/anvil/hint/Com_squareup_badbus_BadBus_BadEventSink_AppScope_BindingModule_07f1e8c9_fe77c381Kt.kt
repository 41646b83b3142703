/*
 * Records that the BadBus binding module for BadEventSink belongs only to AppScope, holding the
 * module and its single scope as KClass constants that share a name prefix.
 */
package anvil.hint

import com.squareup.badbus.BadBus_BadEventSink_AppScope_BindingModule_07f1e8c9
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

public val com_squareup_badbus_BadBus_BadEventSink_AppScope_BindingModule_07f1e8c9_reference: KClass<BadBus_BadEventSink_AppScope_BindingModule_07f1e8c9> = BadBus_BadEventSink_AppScope_BindingModule_07f1e8c9::class

public val com_squareup_badbus_BadBus_BadEventSink_AppScope_BindingModule_07f1e8c9_scope0: KClass<AppScope> = AppScope::class

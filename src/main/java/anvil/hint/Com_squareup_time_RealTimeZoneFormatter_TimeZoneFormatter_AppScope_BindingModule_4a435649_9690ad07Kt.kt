/*
 * Registers RealTimeZoneFormatter_TimeZoneFormatter_AppScope_BindingModule_4a435649 with Anvil
 * under AppScope by exposing its class and scope as top-level properties that Anvil reads from
 * anvil.hint.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.time.RealTimeZoneFormatter_TimeZoneFormatter_AppScope_BindingModule_4a435649
import kotlin.reflect.KClass

public val
        com_squareup_time_RealTimeZoneFormatter_TimeZoneFormatter_AppScope_BindingModule_4a435649_reference:
        KClass<RealTimeZoneFormatter_TimeZoneFormatter_AppScope_BindingModule_4a435649> =
    RealTimeZoneFormatter_TimeZoneFormatter_AppScope_BindingModule_4a435649::class

/**
 * Only _scope0 exists, so AppScope is the sole target.
 */
public val
        com_squareup_time_RealTimeZoneFormatter_TimeZoneFormatter_AppScope_BindingModule_4a435649_scope0:
        KClass<AppScope> = AppScope::class

/*
 * Registers NoopUserJourneyTracker_UserJourneyTracerProvider_AppScope_BindingModule_132ede88 with
 * Anvil for AppScope, beside the UserJourneyRepository module that comes from the same
 * NoopUserJourneyTracker.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.userjourney.NoopUserJourneyTracker_UserJourneyTracerProvider_AppScope_BindingModule_132ede88
import kotlin.reflect.KClass

/**
 * The type argument names the referenced class, so the declared type and the value always agree.
 */
public val
        com_squareup_userjourney_NoopUserJourneyTracker_UserJourneyTracerProvider_AppScope_BindingModule_132ede88_reference:
        KClass<NoopUserJourneyTracker_UserJourneyTracerProvider_AppScope_BindingModule_132ede88> =
    NoopUserJourneyTracker_UserJourneyTracerProvider_AppScope_BindingModule_132ede88::class

public val
        com_squareup_userjourney_NoopUserJourneyTracker_UserJourneyTracerProvider_AppScope_BindingModule_132ede88_scope0:
        KClass<AppScope> = AppScope::class

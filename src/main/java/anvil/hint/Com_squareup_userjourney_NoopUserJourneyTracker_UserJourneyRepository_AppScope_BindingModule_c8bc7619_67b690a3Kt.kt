/*
 * Registers NoopUserJourneyTracker_UserJourneyRepository_AppScope_BindingModule_c8bc7619 with
 * Anvil for AppScope, so components of that scope receive this module.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.userjourney.NoopUserJourneyTracker_UserJourneyRepository_AppScope_BindingModule_c8bc7619
import kotlin.reflect.KClass

public val
        com_squareup_userjourney_NoopUserJourneyTracker_UserJourneyRepository_AppScope_BindingModule_c8bc7619_reference:
        KClass<NoopUserJourneyTracker_UserJourneyRepository_AppScope_BindingModule_c8bc7619>
        =
    NoopUserJourneyTracker_UserJourneyRepository_AppScope_BindingModule_c8bc7619::class

/**
 * A single scope index means no other scope gets this module.
 */
public val
        com_squareup_userjourney_NoopUserJourneyTracker_UserJourneyRepository_AppScope_BindingModule_c8bc7619_scope0:
        KClass<AppScope> = AppScope::class

/*
 * Holds two public, read-only KClass constants that together tie the imported network location
 * multibinding module to AppScope; each is evaluated once and never changes.
 */
package anvil.hint

import com.squareup.core.location.providers.NetworkLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_a9cf16a0
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Because the type argument is the module class itself, this line fails to compile if that class
 * is renamed or moved.
 */
public val com_squareup_core_location_providers_NetworkLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_a9cf16a0_reference:
    KClass<NetworkLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_a9cf16a0> =
        NetworkLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_a9cf16a0::class

/**
 * The _scope0 suffix mirrors the _reference suffix on the same prefix, so the two constants can be
 * matched by name.
 */
public val com_squareup_core_location_providers_NetworkLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_a9cf16a0_scope0:
    KClass<AppScope> = AppScope::class

/*
 * Records, as two constant class references, that the imported passive location multibinding
 * module belongs with AppScope; no logic runs here beyond taking those class literals.
 */
package anvil.hint

import com.squareup.core.location.providers.PassiveLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_a57f6bee
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * The import above lets this line name the module class directly, so the constant always refers to
 * exactly that class.
 */
public val com_squareup_core_location_providers_PassiveLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_a57f6bee_reference:
    KClass<PassiveLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_a57f6bee> =
        PassiveLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_a57f6bee::class

/**
 * Shares its long name prefix with the reference above, and only the final suffix tells the two
 * apart.
 */
public val com_squareup_core_location_providers_PassiveLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_a57f6bee_scope0:
    KClass<AppScope> = AppScope::class

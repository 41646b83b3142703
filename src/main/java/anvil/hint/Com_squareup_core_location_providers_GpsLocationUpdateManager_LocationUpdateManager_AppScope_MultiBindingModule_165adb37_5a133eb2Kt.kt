/*
 * Publishes two top-level KClass constants in the anvil.hint package that pair the imported
 * location multibinding module with AppScope, so anything scanning this package can find both by
 * name.
 */
package anvil.hint

import com.squareup.core.location.providers.GpsLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_165adb37
import com.squareup.dagger.AppScope
import kotlin.reflect.KClass

/**
 * Points at the module class itself; the property name repeats the module's package path with dots
 * turned into underscores, which keeps it unique within the shared package.
 */
public val com_squareup_core_location_providers_GpsLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_165adb37_reference:
    KClass<GpsLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_165adb37> =
        GpsLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_165adb37::class

/**
 * Names AppScope as the scope paired with the module referenced above.
 */
public val com_squareup_core_location_providers_GpsLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_165adb37_scope0:
    KClass<AppScope> = AppScope::class

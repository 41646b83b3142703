/*
 * Publishes two public top-level KClass constants that pair one imported class with the AppScope
 * marker, linked only by their shared name prefix and the _reference and _scope0 endings.
 */
package anvil.hint

import com.squareup.dagger.AppScope
import com.squareup.deviceprofile.v2.mode.tracking.NoopModeIdTrackingProvider_ModeIdTrackingProvider_AppScope_BindingModule_15588f43
import kotlin.reflect.KClass

/**
 * Renaming either property breaks the shared prefix that pairs the two.
 */
public val com_squareup_deviceprofile_v2_mode_tracking_NoopModeIdTrackingProvider_ModeIdTrackingProvider_AppScope_BindingModule_15588f43_reference: KClass<NoopModeIdTrackingProvider_ModeIdTrackingProvider_AppScope_BindingModule_15588f43> = NoopModeIdTrackingProvider_ModeIdTrackingProvider_AppScope_BindingModule_15588f43::class

public val com_squareup_deviceprofile_v2_mode_tracking_NoopModeIdTrackingProvider_ModeIdTrackingProvider_AppScope_BindingModule_15588f43_scope0: KClass<AppScope> = AppScope::class

/*
 * Adds UserJourneyPlugin to the app-scope set of UserJourneyEvent.Listener, so code that injects
 * that set can deliver journey events to the plugin.
 */
package com.squareup.datadog.plugin

import com.squareup.dagger.AppScope
import com.squareup.userjourney.UserJourneyEvent
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/**
 * Generated `@Binds` Dagger module.
 */
@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = true,
  originClass = UserJourneyPlugin::class
)
public interface UserJourneyPlugin_Listener_AppScope_MultiBindingModule_904a9b48 {
  @Binds
  @IntoSet
  public fun bindListener(real: UserJourneyPlugin): UserJourneyEvent.Listener
}

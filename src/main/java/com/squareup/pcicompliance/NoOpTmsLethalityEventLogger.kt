/*
 * Accepts each lethality event and returns at once without recording or forwarding it. It is bound
 * app-wide.
 */
package com.squareup.pcicompliance

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Drops every event.
 */
@ContributesBinding(AppScope::class)
class NoOpTmsLethalityEventLogger @Inject constructor() : TmsLethalityEventLogger {
  override fun logLethalityEvent(event: TmsLethalityEvent) = Unit
}

package com.squareup.logobserver

import com.squareup.cdp.Event
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logdriver.ClientIdentifier
import com.squareup.unifiedeventing.UnifiedEventingLogObserver
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Relays the unified eventing events to the [RelayedLogListener]s.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealUnifiedEventingLogObserver @Inject constructor(
  listeners: Set<@JvmSuppressWildcards RelayedLogListener>
) : LogRelay<Event>(ClientIdentifier.UNIFIED_EVENTING.toString(), listeners),
  UnifiedEventingLogObserver

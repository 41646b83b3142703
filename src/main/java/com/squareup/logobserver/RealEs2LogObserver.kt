package com.squareup.logobserver

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.eventstream.v2.Es2LogObserver
import com.squareup.eventstream.v2.AppEvent
import com.squareup.logdriver.ClientIdentifier
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Relays the Eventstream 2 events to the [RelayedLogListener]s.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealEs2LogObserver @Inject constructor(
  listeners: Set<@JvmSuppressWildcards RelayedLogListener>
) : LogRelay<AppEvent>(ClientIdentifier.ES2.toString(), listeners), Es2LogObserver

package com.squareup.logobserver

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.eventstream.v1.Es1LogObserver
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.logdriver.ClientIdentifier
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Relays the Eventstream 1 events to the [RelayedLogListener]s.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealEs1LogObserver @Inject constructor(
  listeners: Set<@JvmSuppressWildcards RelayedLogListener>
) : LogRelay<EventStreamEvent>(ClientIdentifier.ES1.toString(), listeners), Es1LogObserver

package com.squareup.logdriver.filtering

import com.squareup.dagger.AppScope
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Keeps every Eventstream 1 event, but view events only while the flag for them is on. The flag
 * is read for each event.
 */
@ContributesBinding(AppScope::class)
class RealEs1LogFilterPolicy @Inject constructor(
  private val flags: LogdriverFeatureFlagsProvider
) : Es1LogFilterPolicy {
  override fun shouldLog(log: EventStreamEvent): Boolean =
    log.streamName != EventStream.Name.VIEW || flags.logdriverShouldLogEs1ViewEvents.value
}

package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Relay of [FeatureFlagAnalyticsEvent]s, collected by [FeatureFlagAnalyticsEventsProcessor] which
 * forwards them to the app's analytics. Events sent while the buffer is full are dropped.
 */
@SingleIn(AppScope::class)
class FeatureFlagAnalyticsEventsRelay @Inject constructor() {

  /**
   * Holds up to 2048 events. When full, DROP_LATEST discards the new event and keeps the queued
   * ones.
   */
  private val _eventsToSend = Channel<FeatureFlagAnalyticsEvent>(
    BATCH_SIZE,
    onBufferOverflow = BufferOverflow.DROP_LATEST
  )
  /**
   * receiveAsFlow hands each event to only one collector.
   */
  val eventsToSend: Flow<FeatureFlagAnalyticsEvent> = _eventsToSend.receiveAsFlow()

  fun sendEvent(appEvent: FeatureFlagAnalyticsEvent) {
    // trySend never suspends. Its result is ignored, so dropped events go unreported.
    _eventsToSend.trySend(appEvent)
  }

  private companion object {
    const val BATCH_SIZE = 2048
  }
}

/*
 * Refreshes the RUM global attributes whenever a user journey starts or finishes. Events from
 * onUserJourneyEvent are queued in a buffered channel. setup() drains them, suspending until it is
 * cancelled or the channel closes. Events that arrive while setup() is not collecting are dropped.
 */
package com.squareup.datadog.plugin

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.DatadogAttributes
import com.squareup.userjourney.UserJourneyEvent
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

@ContributesMultibinding(AppScope::class, boundType = UserJourneyEvent.Listener::class)
@SingleIn(AppScope::class)
class UserJourneyPlugin @Inject constructor(
  private val datadogAttributes: DatadogAttributes
) : DatadogPlugin, UserJourneyEvent.Listener {

  /**
   * Volatile so that onUserJourneyEvent, which may run on another thread, sees the flag that setup
   * writes.
   */
  @Volatile private var isRunning = false

  private val channel = Channel<UserJourneyEvent>(capacity = Channel.BUFFERED)

  override suspend fun setup() {
    isRunning = true
    try {
      channel.receiveAsFlow().collect { event ->
        if (event is UserJourneyEvent.Started || event is UserJourneyEvent.Finished) {
          datadogAttributes.updateRumGlobalAttributes()
        }
      }
    } finally {
      isRunning = false
    }
  }

  override fun onUserJourneyEvent(event: UserJourneyEvent) {
    // Events arriving before setup has started collecting are ignored.
    if (!isRunning) return

    // trySend never suspends. If the buffer is full it fails and the event is silently dropped;
    // only a closed channel leads to the error below.
    val result = channel.trySend(event)
    if (result.isClosed) {
      error("Failed to send $event to UserJourneyPlugin channel, channel closed")
    }
  }
}

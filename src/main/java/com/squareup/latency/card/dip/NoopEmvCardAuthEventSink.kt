/*
 * Provides one app-scoped EmvCardAuthEventSink whose send methods all return Unit and record
 * nothing. This class never emits to the events flow, so collectors of it get no values from here.
 */
package com.squareup.latency.card.dip

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Ignores every event it is sent. */
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class NoopEmvCardAuthEventSink @Inject constructor() :
  EmvCardAuthEventSink {

  /**
   * No replay, plus one extra buffer slot that drops the oldest value on overflow, so a tryEmit
   * from any other caller always succeeds without suspending.
   */
  override val events: MutableSharedFlow<EmvCardAuthInteraction> =
    MutableSharedFlow(
      replay = 0,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

  override fun sendAuthStartedEvent(
    tenderType: EmvCardAuthEventSink.AuthTenderType,
    isOrders: Boolean,
    isStoredCard: Boolean,
  ) = Unit

  override fun sendPreparingReaderStartedEvent() = Unit

  override fun sendPreparingReaderEndedEvent(contactless: Boolean) = Unit

  override fun sendApprovingWithReaderStartedEvent() = Unit

  override fun sendApprovingWithReaderEndedEvent() = Unit
}

package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionEvents
import com.squareup.cardreader.ble.R12State
import com.squareup.workflow1.Worker
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

/** Emits every step of a BLE connection that its state machine publishes for logging. */
internal class LoggingStateWorker(
  private val events: ConnectionEvents
) : Worker<R12State> {
  override fun run(): Flow<R12State> =
    events.loggingState
      .toFlowable(BackpressureStrategy.BUFFER)
      .asFlow()

  /** Equal by identity, like [ConnectionStateWorker]: a new instance restarts the worker. */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean = otherWorker === this
}

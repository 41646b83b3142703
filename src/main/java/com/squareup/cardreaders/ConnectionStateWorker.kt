/*
 * Exposes BLE connection state changes as a workflow worker and logs each state as it passes
 * through. The Rx stream is buffered, turned into a Flow, and each state is logged on the main
 * context before it is emitted downstream unchanged.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionEvents
import com.squareup.cardreader.ble.ConnectionState
import com.squareup.cardreader.ble.ConnectionState.Connected
import com.squareup.cardreader.ble.ConnectionState.Connecting
import com.squareup.cardreader.ble.ConnectionState.Disconnected
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.logging.CardreadersEventLogger
import com.squareup.thread.Main
import com.squareup.workflow1.Worker
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class ConnectionStateWorker(
  private val events: ConnectionEvents,
  private val cardreadersEventLogger: CardreadersEventLogger,
  @Main private val mainContext: CoroutineContext,
  private val props: CardreaderConnectorProps,
  private val cardreaderIdentifier: BleCardreaderIdentifier
) : Worker<ConnectionState> {

  /**
   * Buffering queues states that arrive faster than the collector takes them instead of dropping
   * them, and because onEach suspends on the main context, each state is emitted only after its
   * log call returns.
   */
  override fun run(): Flow<ConnectionState> {
    return events
      .connectionState
      .toFlowable(BackpressureStrategy.BUFFER)
      .asFlow()
      .onEach { connectionState ->
        withContext(mainContext) {
          // Disconnected states are logged against the connection id from props rather than the
          // reader identifier.
          when (connectionState) {
            is Connected ->
              cardreadersEventLogger.logBleConnectionSuccess(cardreaderIdentifier)

            is Connecting ->
              cardreadersEventLogger.logBleConnecting(
                cardreaderIdentifier,
                connectionState.autoconnect
              )

            is Disconnected ->
              cardreadersEventLogger.logBleDisconnected(
                props.cardreaderConnectionId,
                connectionState,
                connectionState.errorBeforeConnection
              )
          }
        }
      }
  }

  /**
   * Identity comparison means any new instance counts as different work, so the workflow restarts
   * the subscription whenever a new worker is built.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    return otherWorker === this
  }
}

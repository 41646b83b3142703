/*
 * Logs every BLE connection state transition for one reader connection, running in the connector's
 * main context while the given scope is active.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionEvents

import io.reactivex.BackpressureStrategy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.reactive.asFlow

internal fun BleConnector.renderStateMachineLoggingEffects(
  events: ConnectionEvents,
  cardreaderConnectionId: CardreaderConnectionId,
  scope: CoroutineScope,
) {
  // Because scan has no seed, the first state is emitted without a logger call, as it has no
  // predecessor.
  events.loggingState
    // scan pairs every state with the one before it, so each transition is logged.
    .scan { oldState, newState ->
      cardreadersEventLogger.logBleConnectionStateChange(
        cardreaderConnectionId,
        oldState,
        newState
      )
      // Returning newState makes it the oldState for the next transition.
      newState
    }
    .toFlowable(BackpressureStrategy.BUFFER)
    .asFlow()
    .flowOn(mainContext)
    .launchIn(scope)
}

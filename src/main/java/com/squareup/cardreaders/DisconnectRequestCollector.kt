package com.squareup.cardreaders

import com.squareup.cardreader.ble.BleConnectionStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import logcat.LogPriority
import logcat.logcat

/**
 * Disconnects the BLE state machine each time a disconnect request is emitted.
 */
internal class DisconnectRequestCollector(
  private val scope: CoroutineScope,
  private val stateMachine: BleConnectionStateMachine
) : FlowCollector<Unit> {
  /**
   * Every emission triggers a disconnect; the Unit value carries no information.
   */
  override suspend fun emit(value: Unit) {
    scope.logcat(LogPriority.INFO, "BleConnector") { "Disconnecting from request" }
    stateMachine.disconnect()
  }
}

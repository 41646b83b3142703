package com.squareup.cardreaders

import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.workflow1.LifecycleWorker
import logcat.LogPriority
import logcat.logcat

/**
 * Disconnects the BLE state machine once this worker is stopped.
 */
internal class DisconnectOnStopWorker internal constructor(
  private val stateMachine: BleConnectionStateMachine
) : LifecycleWorker() {

  /**
   * Called once the worker stops running; the BLE link is dropped rather than left open.
   */
  override fun onStopped() {
    logcat(LogPriority.INFO, "BleConnector") { "onCancelled" }
    stateMachine.disconnect()
  }
}

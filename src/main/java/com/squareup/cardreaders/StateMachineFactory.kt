package com.squareup.cardreaders

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import com.squareup.blecoroutines.GattConnectable
import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.cardreader.ble.RealBleConnectionStateMachine
import com.squareup.cardreader.ble.RealConnectionEvents
import com.squareup.cardreader.ble.lock.BleLock
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.thread.IO
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Makes the connection state machine of a BLE reader, over the device's GATT client. Each call
 * makes a new state machine with events of its own.
 */
class StateMachineFactory @Inject constructor(
  private val application: Application,
  private val bleLock: BleLock,
  @IO private val ioContext: CoroutineContext
) {
  /**
   * [preemptiveConnect] asks Android to connect whenever the reader comes in range, rather than
   * once and directly.
   */
  fun create(
    cardreaderIdentifier: BleCardreaderIdentifier,
    preemptiveConnect: Boolean
  ): BleConnectionStateMachine {
    val bluetoothManager =
      application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val device = bluetoothManager.adapter.getRemoteDevice(cardreaderIdentifier.address)
    return RealBleConnectionStateMachine(
      context = application,
      macAddress = cardreaderIdentifier.address,
      events = RealConnectionEvents(),
      autoConnect = preemptiveConnect,
      backgroundContext = ioContext,
      connectable = GattConnectable(device),
      bleLock = bleLock
    )
  }
}

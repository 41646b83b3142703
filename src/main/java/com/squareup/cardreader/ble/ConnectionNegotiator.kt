package com.squareup.cardreader.ble

import android.content.Context
import com.squareup.blecoroutines.BleError
import com.squareup.blecoroutines.Connection
import com.squareup.blecoroutines.Event
import kotlinx.coroutines.withTimeout

/** What negotiating a connection found: the reader's comms version and the agreed MTU. */
class ConnectionSessionAndInfo(
  val commsVersion: ByteArray,
  val mtu: Int
)

/** Takes a fresh GATT link to the point where the reader can exchange messages. */
interface ConnectionNegotiator {
  suspend fun negotiateConnection(
    events: RealConnectionEvents,
    connection: Connection,
    context: Context,
    timeouts: Timeouts
  ): ConnectionSessionAndInfo
}

/**
 * Asks for the largest MTU, reads the device information, bonds, then checks the reader's comms
 * version.
 */
class RealConnectionNegotiator : ConnectionNegotiator {
  override suspend fun negotiateConnection(
    events: RealConnectionEvents,
    connection: Connection,
    context: Context,
    timeouts: Timeouts
  ): ConnectionSessionAndInfo {
    events.publishLoggingState(R12State.WAITING_FOR_MTU_REQUEST)
    val mtu = withTimeout(timeouts.defaultTimeoutMs) { connection.requestMtu(MAX_MTU) }
    withTimeout(timeouts.defaultTimeoutMs) { connection.discoverServices() }

    withTimeout(timeouts.defaultTimeoutMs) {
      connection.readCharacteristic(R12Gatt.UUID_DEVICE_INFORMATION_SERVICE, R12Gatt.UUID_SERIAL_NUMBER)
    }.let { events.publishDeviceInfo(DeviceInfo.SerialNumber(String(it, Charsets.UTF_8))) }

    events.publishLoggingState(R12State.WAITING_FOR_BOND_STATUS_FROM_READER)
    try {
      withTimeout(timeouts.defaultTimeoutMs) { connection.createBond() }
    } catch (e: BleError) {
      if (e.event == Event.CREATE_BOND_FAILED) throw ConnectionError(Error.BONDING_FAILED)
      throw e
    }

    withTimeout(timeouts.defaultTimeoutMs) {
      connection.readCharacteristic(
        R12Gatt.UUID_DEVICE_INFORMATION_SERVICE, R12Gatt.UUID_HARDWARE_REVISION
      )
    }.let { events.publishDeviceInfo(DeviceInfo.HardwareRevisionId(String(it, Charsets.UTF_8))) }

    val commsVersion = withTimeout(timeouts.defaultTimeoutMs) {
      connection.readCharacteristic(R12Gatt.UUID_LCR_SERVICE, R12Gatt.UUID_CHARACTERISTIC_COMMS_VERSION)
    }
    if (commsVersion.isEmpty() || commsVersion[0] != R12Gatt.SUPPORTED_COMMS_VERSION) {
      throw ConnectionError(Error.SERVICE_CHARACTERISTIC_VERSION)
    }
    return ConnectionSessionAndInfo(commsVersion, mtu)
  }

  private companion object {
    /** The largest MTU Android allows. */
    const val MAX_MTU = 517
  }
}

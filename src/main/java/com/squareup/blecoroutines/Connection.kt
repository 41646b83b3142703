package com.squareup.blecoroutines

import java.util.UUID
import kotlinx.coroutines.flow.Flow

/** An open GATT link to a BLE device. Each call throws [BleError] when its step fails. */
interface Connection {
  /** Asks for an MTU of [mtu] bytes and returns the MTU agreed. */
  suspend fun requestMtu(mtu: Int): Int

  suspend fun discoverServices()

  suspend fun readCharacteristic(service: UUID, characteristic: UUID): ByteArray

  suspend fun writeCharacteristic(service: UUID, characteristic: UUID, value: ByteArray)

  /**
   * The values the device notifies on [characteristic]. The flow ends when the link goes down.
   */
  fun notifications(service: UUID, characteristic: UUID): Flow<ByteArray>

  /** Bonds with the device; throws [BleError] with [Event.CREATE_BOND_FAILED] when it fails. */
  suspend fun createBond()

  suspend fun removeBond()
}

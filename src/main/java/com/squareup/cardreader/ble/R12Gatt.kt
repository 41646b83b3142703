package com.squareup.cardreader.ble

import java.util.UUID

/**
 * The GATT layout of a BLE reader: its service and characteristics. The values are fixed by the
 * reader's firmware and shared with the reader stand-in.
 */
object R12Gatt {
  private fun uuid(name: String): UUID = UUID.nameUUIDFromBytes("lcr.$name".toByteArray())

  /** The reader's own service, the one a scan filters on. */
  @JvmField val UUID_LCR_SERVICE: UUID = uuid("service")

  /** Data from the app to the reader. */
  @JvmField val UUID_CHARACTERISTIC_WRITE: UUID = uuid("write")

  /** Data from the reader to the app (notifications). */
  @JvmField val UUID_CHARACTERISTIC_READ: UUID = uuid("read")

  /** The comms version the reader speaks. */
  @JvmField val UUID_CHARACTERISTIC_COMMS_VERSION: UUID = uuid("comms-version")

  /** Which of the written packets the reader acknowledged. */
  @JvmField val UUID_CHARACTERISTIC_ACK_VECTOR: UUID = uuid("ack-vector")

  /** The MTU the reader agreed to. */
  @JvmField val UUID_CHARACTERISTIC_MTU: UUID = uuid("mtu")

  /** The connection interval, in units of 1.25 ms. */
  @JvmField val UUID_CHARACTERISTIC_CONN_INTERVAL: UUID = uuid("conn-interval")

  /** The standard Device Information service and its characteristics. */
  @JvmField val UUID_DEVICE_INFORMATION_SERVICE: UUID =
    UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
  @JvmField val UUID_SERIAL_NUMBER: UUID = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb")
  @JvmField val UUID_HARDWARE_REVISION: UUID =
    UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb")

  /** The comms versions this app speaks, by first byte. */
  const val SUPPORTED_COMMS_VERSION: Byte = 1
}

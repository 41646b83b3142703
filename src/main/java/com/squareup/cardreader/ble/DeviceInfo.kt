package com.squareup.cardreader.ble

/** A fact read from a BLE reader's device information while connecting. */
sealed class DeviceInfo {
  /** The reader's hardware revision. */
  data class HardwareRevisionId(val hardwareId: String) : DeviceInfo()

  /** The reader's serial number. */
  data class SerialNumber(val serialNumber: String) : DeviceInfo()
}

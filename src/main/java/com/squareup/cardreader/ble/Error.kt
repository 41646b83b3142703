package com.squareup.cardreader.ble

/** Why connecting to a BLE reader failed. */
enum class Error {
  /** A disconnect was asked for while waiting for the BLE lock. */
  CANCELLED_WAITING_FOR_LOCK,

  /** The reader would not bond. */
  BONDING_FAILED,

  /** The reader's BLE service is of a version this app does not speak. */
  SERVICE_CHARACTERISTIC_VERSION,
}

package com.squareup.blecoroutines

/** The step of a Bluetooth LE exchange with a reader that failed. */
enum class Event {
  /** The reader did not answer in time. */
  TIMEOUT,

  /** Bonding (pairing) with the reader failed. */
  CREATE_BOND_FAILED,

  /** The link to the reader could not be made, or went down during a step. */
  CONNECTION_FAILED,

  /** Android refused a GATT operation or reported it failed. */
  GATT_OPERATION_FAILED,

  /** The reader does not offer the service or characteristic asked for. */
  CHARACTERISTIC_NOT_FOUND,
}

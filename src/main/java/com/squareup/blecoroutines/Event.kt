package com.squareup.blecoroutines

/** The step of a Bluetooth LE exchange with a reader that failed. */
enum class Event {
  /** The reader did not answer in time. */
  TIMEOUT,

  /** Bonding (pairing) with the reader failed. */
  CREATE_BOND_FAILED,
}

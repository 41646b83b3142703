package com.squareup.sdk.mobilepayments.cardreader

/**
 * Why [ReaderManager.pairReader] failed.
 */
enum class PairingErrorCode {
  /** No merchant is authorized. */
  NOT_AUTHORIZED,

  /** Another pairing is already running. */
  PAIRING_IN_PROGRESS,

  /** The app lacks the Bluetooth or location permission that scanning for readers needs. */
  MISSING_PERMISSIONS,

  /** Bluetooth is turned off. */
  BLUETOOTH_DISABLED,

  /** Location services are turned off, so no Bluetooth scan can run. */
  LOCATION_SERVICES_DISABLED,

  /** No reader was found and paired in time. */
  TIMED_OUT,

  /** A reader was found but could not be paired. */
  PAIRING_FAILED,
}

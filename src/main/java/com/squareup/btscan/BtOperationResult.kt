package com.squareup.btscan

/**
 * The outcome of starting a Bluetooth operation (a scan, a connection): its [Success.results], or
 * why it could not start.
 */
sealed class BtOperationResult<out T> {
  data class Success<out T>(val results: T) : BtOperationResult<T>()

  sealed class Failed : BtOperationResult<Nothing>() {
    /** The same operation is already running. */
    data object AlreadyRunning : Failed()

    data object BtNotSupported : Failed()

    data object BtDisabled : Failed()

    data object BtPermissionNotGranted : Failed()
  }
}

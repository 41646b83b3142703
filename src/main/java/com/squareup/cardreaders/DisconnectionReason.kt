package com.squareup.cardreaders

/**
 * Why a reader's last connection attempt ended. [connected] tells whether the link had come up
 * before it failed.
 */
data class DisconnectionReason(
  val connected: Boolean,
  val cause: Reason
)

/**
 * The cause of a failed connection, from the Bluetooth link or from the LCR.
 */
sealed class Reason {
  data object BluetoothDisabled : Reason()

  /** The reader's BLE service is of a version this app does not speak. */
  data object ServiceVersionIncompatible : Reason()

  data object Timeout : Reason()

  /** Bonding failed; [bleReason] is the reason the Android bond state change reported, if any. */
  data class UnableToCreateBond(val bleReason: Int?) : Reason()

  data class LcrError(val error: Error) : Reason() {
    enum class Error {
      BackendFailed,
      CardReaderFeatureFailed,
      UnknownReaderType,
      FeatureFlagsFailed,
      R6NotAllowed,
      CardreaderUpdateRequired,
      InitializationTimeout,
    }
  }

  data object Unknown : Reason()
}

/**
 * Why the LCR could not bring a reader up.
 */
sealed class LcrFailure {
  /** The transport backend (audio, BLE, USB, ...) failed. */
  data object BackendFailed : LcrFailure()

  data object CardReaderFeatureFailed : LcrFailure()

  data object UnknownReaderType : LcrFailure()

  data object FeatureFlagsFailed : LcrFailure()

  /** The reader is an R6 and this merchant may not use one. */
  data object R6NotAllowed : LcrFailure()

  /** The reader's firmware is too old to talk to this app. */
  data object CardreaderUpdateRequired : LcrFailure()

  data object InitializationTimeout : LcrFailure()

  /**
   * A failure worth another connection attempt: transient backend, feature and timeout errors.
   * A reader that is not allowed, of unknown type or in need of an update fails the same way on
   * every attempt.
   */
  fun isRetryableError(): Boolean = when (this) {
    BackendFailed,
    CardReaderFeatureFailed,
    FeatureFlagsFailed,
    InitializationTimeout -> true
    UnknownReaderType,
    R6NotAllowed,
    CardreaderUpdateRequired -> false
  }
}

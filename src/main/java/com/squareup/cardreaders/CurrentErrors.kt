/*
 * Holds the BLE and LCR errors seen during one connection attempt and reduces them to a single
 * disconnection reason, or to null when no error was seen. The connected flag is carried into the
 * reason, so it records whether the failure came after a connection was made.
 */
package com.squareup.cardreaders

import com.squareup.blecoroutines.Event.CREATE_BOND_FAILED
import com.squareup.blecoroutines.Event.TIMEOUT
import com.squareup.cardreader.ble.Error.SERVICE_CHARACTERISTIC_VERSION
import com.squareup.cardreaders.LcrFailure.BackendFailed
import com.squareup.cardreaders.LcrFailure.CardReaderFeatureFailed
import com.squareup.cardreaders.LcrFailure.CardreaderUpdateRequired
import com.squareup.cardreaders.LcrFailure.FeatureFlagsFailed
import com.squareup.cardreaders.LcrFailure.InitializationTimeout
import com.squareup.cardreaders.LcrFailure.R6NotAllowed
import com.squareup.cardreaders.LcrFailure.UnknownReaderType
import com.squareup.cardreaders.LcrOutput.LcrFailed
import com.squareup.cardreaders.Reason.BluetoothDisabled
import com.squareup.cardreaders.Reason.LcrError
import com.squareup.cardreaders.Reason.ServiceVersionIncompatible
import com.squareup.cardreaders.Reason.Timeout
import com.squareup.cardreaders.Reason.UnableToCreateBond
import com.squareup.cardreaders.Reason.Unknown

/**
 * Encompasses the different errors we can get from observing various parts of a connection attempt
 * and its state.
 */
internal data class CurrentErrors(
  val connected: Boolean = false,
  val bleError: BleError? = null,
  val lcrError: LcrFailed? = null
) {
  /**
   * Yields null whenever cause() is null, so an attempt with no errors has no reason even if it
   * connected.
   */
  fun reason(): DisconnectionReason? {
    return cause()?.let { DisconnectionReason(connected, it) }
  }

  /**
   * Checks run in priority order: disabled Bluetooth wins over an LCR failure, which wins over any
   * other BLE error.
   */
  private fun cause(): Reason? {
    when {
      bleError?.bluetoothWasDisabled == true -> return BluetoothDisabled
      lcrError != null ->
        return LcrError(
          when (lcrError.failure) {
            BackendFailed -> LcrError.Error.BackendFailed
            CardReaderFeatureFailed -> LcrError.Error.CardReaderFeatureFailed
            UnknownReaderType -> LcrError.Error.UnknownReaderType
            FeatureFlagsFailed -> LcrError.Error.FeatureFlagsFailed
            R6NotAllowed -> LcrError.Error.R6NotAllowed
            CardreaderUpdateRequired -> LcrError.Error.CardreaderUpdateRequired
            InitializationTimeout -> LcrError.Error.InitializationTimeout
          }
        )
      bleError != null -> {
        val connectionError = bleError.disconnection.connectionError
        // Among the remaining BLE errors, a service characteristic version mismatch is checked
        // before timeout and bond failure, and anything else becomes Unknown.
        return when {
          connectionError?.connectionEvent == SERVICE_CHARACTERISTIC_VERSION ->
            ServiceVersionIncompatible

          bleError.disconnection.bleError?.event == TIMEOUT ->
            Timeout

          // The bond result and its reason may be null and are passed through as is.
          bleError.disconnection.bleError?.event == CREATE_BOND_FAILED ->
            UnableToCreateBond(bleError.disconnection.bleError?.bondResult?.reason)

          else -> Unknown
        }
      }
      else -> return null
    }
  }
}

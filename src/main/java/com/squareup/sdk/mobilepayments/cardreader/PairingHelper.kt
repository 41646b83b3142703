/*
 * Runs one Bluetooth pairing as a small state machine. pair creates a Pairing, which is both the
 * running job and the handle the caller gets. The Pairing scans, takes the first non-empty batch
 * of found readers, connects the first reader in it and follows its PairingState stream. Every
 * outcome and stop share the running flag, so onResult is called at most once and the
 * subscriptions and scan are released when the pairing ends.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.btscan.BtOperationResult
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.PairingState
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.PairingFailedEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.PairingSuccessEvent
import com.squareup.sdk.mobilepayments.cardreader.MobilePaymentsSdkReaderManagerLogEvent.StopPairingEvent
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.services.auth.LocationService
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Runs one Bluetooth pairing: scans for readers, connects the first one found and reports how it
 * ended. [locationService] is the merchant's location service of the authorized session.
 */
internal class PairingHelper @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val locationService: LocationService,
) {

  /**
   * Starts pairing with [cardreaders]. [onResult] is called once, with Success(true) when a reader
   * is connected or with the failure, unless the returned handle is stopped first.
   */
  fun pair(
    cardreaders: Cardreaders,
    onResult: (Result<Boolean, PairingErrorCode>) -> Unit,
  ): PairingHandle {
    // start can finish the pairing before pair returns, for example when discovery fails at once,
    // so onResult may run inside this call.
    val pairing = Pairing(cardreaders, onResult)
    pairing.start()
    return pairing
  }

  private inner class Pairing(
    private val cardreaders: Cardreaders,
    private val onResult: (Result<Boolean, PairingErrorCode>) -> Unit,
  ) : PairingHandle {
    /**
     * Checked by connect and finish, and cleared by finish or stop. A late emission therefore
     * neither reports a second result nor reports one after stop.
     */
    private var running = true
    private var discovery: Disposable? = null
    private var connection: Disposable? = null

    fun start() {
      when (val discovered = cardreaders.discoverBleCardreaders(DISCOVERY_TIMEOUT_MS)) {
        is BtOperationResult.Failed -> finish(discovered.toErrorCode())
        is BtOperationResult.Success -> {
          // Empty batches are skipped and firstElement keeps at most one batch; a discovery error
          // becomes PAIRING_FAILED.
          discovery = discovered.results
            .filter { it.isNotEmpty() }
            .firstElement()
            .subscribe(
              { readers -> connect(readers.first()) },
              { finish(PairingErrorCode.PAIRING_FAILED) },
              // The scan ended without finding any reader.
              { finish(PairingErrorCode.TIMED_OUT) },
            )
        }
      }
    }

    private fun connect(reader: BleCardreaderIdentifier) {
      // A reader found after stop or finish must not start a connection.
      if (!running) return
      when (val connecting = cardreaders.connect(reader)) {
        is BtOperationResult.Failed -> finish(connecting.toErrorCode())
        is BtOperationResult.Success -> {
          // Connecting states only mean waiting. The first terminal state ends the pairing, with
          // Connected as the only success, and a stream error counts as PAIRING_FAILED.
          connection = connecting.results.subscribe(
            { state ->
              when (state) {
                is PairingState.Connecting -> Unit
                PairingState.Connected -> finish(null)
                PairingState.Error.Timeout -> finish(PairingErrorCode.TIMED_OUT)
                PairingState.Error.NotCompatible -> finish(PairingErrorCode.PAIRING_FAILED)
                PairingState.Error.BluetoothDisabled -> finish(PairingErrorCode.BLUETOOTH_DISABLED)
              }
            },
            { finish(PairingErrorCode.PAIRING_FAILED) },
          )
        }
      }
    }

    /** A null [error] is a success. Only the first call reports anything. */
    private fun finish(error: PairingErrorCode?) {
      // The flag is cleared and the streams disposed before onResult runs, so a stop called from
      // inside onResult returns false.
      if (!running) return
      running = false
      dispose()
      if (error == null) {
        analytics.logEvent(PairingSuccessEvent)
        onResult(Result.Success(true))
      } else {
        // The one message fills both errorMessage and debugMessage, and debugCode is the enum
        // name. For example, TIMED_OUT gives debugCode "TIMED_OUT" and "No reader was found."
        // twice.
        analytics.logEvent(PairingFailedEvent(error.name))
        onResult(
          Result.Failure(
            errorCode = error,
            errorMessage = error.message(),
            debugCode = error.name,
            debugMessage = error.message(),
          )
        )
      }
    }

    /**
     * Logs every call, even when nothing was running, and never calls onResult. Stopping twice
     * returns true, then false.
     */
    override fun stop(): Boolean {
      val wasRunning = running
      analytics.logEvent(StopPairingEvent(wasRunning))
      if (wasRunning) {
        running = false
        dispose()
      }
      return wasRunning
    }

    /** Also ends the scan, which would otherwise run on to its timeout and refuse the next pairing. */
    private fun dispose() {
      discovery?.dispose()
      connection?.dispose()
      cardreaders.cancelBleDiscovery()
    }
  }

  /**
   * Only disabled Bluetooth and a missing permission get their own codes; any other failure of
   * discovery or connect becomes PAIRING_FAILED.
   */
  private fun BtOperationResult.Failed.toErrorCode(): PairingErrorCode = when (this) {
    BtOperationResult.Failed.BtDisabled -> PairingErrorCode.BLUETOOTH_DISABLED
    BtOperationResult.Failed.BtPermissionNotGranted -> PairingErrorCode.MISSING_PERMISSIONS
    else -> PairingErrorCode.PAIRING_FAILED
  }

  /**
   * The when must cover every code. The pairing itself ends only with TIMED_OUT, PAIRING_FAILED,
   * BLUETOOTH_DISABLED or MISSING_PERMISSIONS.
   */
  private fun PairingErrorCode.message(): String = when (this) {
    PairingErrorCode.NOT_AUTHORIZED -> "No merchant is authorized."
    PairingErrorCode.PAIRING_IN_PROGRESS -> "A reader is already being paired."
    PairingErrorCode.MISSING_PERMISSIONS -> "Bluetooth permission is not granted."
    PairingErrorCode.BLUETOOTH_DISABLED -> "Bluetooth is turned off."
    PairingErrorCode.LOCATION_SERVICES_DISABLED -> "Location services are turned off."
    PairingErrorCode.TIMED_OUT -> "No reader was found."
    PairingErrorCode.PAIRING_FAILED -> "The reader could not be paired."
  }

  private companion object {
    /**
     * The scan limit handed to discoverBleCardreaders for every pairing.
     */
    const val DISCOVERY_TIMEOUT_MS = 30_000
  }
}

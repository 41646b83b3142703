/*
 * Reports the NFC adapter's state as a Flow. On collection it first sends the state read through
 * NfcAdapterShim. It then listens for adapter state-change broadcasts and maps each broadcast's
 * state extra to an NfcState. The receiver stays registered while the flow is collected, and a
 * state equal to the one before it is dropped.
 */
package com.squareup.nfcutils

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import com.squareup.util.Contexts
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The NFC adapter's state. */
enum class NfcState {
  /** The device has no NFC adapter. */
  Unsupported,
  Off,
  TurningOn,
  On,
  TurningOff,
}

/** The NFC adapter's state: the current one on collection, then each change. */
interface NfcStateStream {
  fun nfcState(): Flow<NfcState>
}

class RealNfcStateStream @Inject constructor(
  private val application: Application,
  private val nfcAdapter: NfcAdapterShim
) : NfcStateStream {
  override fun nfcState(): Flow<NfcState> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        trySend(
          adapterState(intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF))
        )
      }
    }
    // This is sent before the receiver is registered, so a collector gets a value at once. The
    // shim can only tell Unsupported, On or Off, never a transition.
    trySend(currentState())
    Contexts.safeRegisterReceiver(
      application,
      receiver,
      IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
    )
    // Runs when the collector cancels, and unregisters the receiver so it doesn't outlive the
    // flow.
    awaitClose { application.unregisterReceiver(receiver) }
  }.distinctUntilChanged()

  private fun currentState(): NfcState = when {
    !nfcAdapter.supportsNfc() -> NfcState.Unsupported
    nfcAdapter.isEnabled() -> NfcState.On
    else -> NfcState.Off
  }

  /**
   * Any state not listed maps to Off. So does a broadcast missing the extra, through the STATE_OFF
   * default.
   */
  private fun adapterState(state: Int): NfcState = when (state) {
    NfcAdapter.STATE_ON -> NfcState.On
    NfcAdapter.STATE_TURNING_ON -> NfcState.TurningOn
    NfcAdapter.STATE_TURNING_OFF -> NfcState.TurningOff
    else -> NfcState.Off
  }
}

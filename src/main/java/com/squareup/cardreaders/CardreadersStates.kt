package com.squareup.cardreaders

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.btscan.BtOperationResult
import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import io.reactivex.Observable

/**
 * The pairing of [cardreader] as the readers' states show it: connecting (with the reader's
 * hardware revision once known), then connected; a disconnect on the way is the pairing's error.
 */
internal fun toPairingStateForReader(
  cardreadersState: BehaviorRelay<CardreadersState>,
  cardreader: BleCardreaderIdentifier
): BtOperationResult<Observable<PairingState>> = BtOperationResult.Success(
  cardreadersState
    .map { state -> state.cardreaders.filter { it.identifier == cardreader } }
    .filter { it.isNotEmpty() }
    .map { it.first().toPairingState() }
    .distinctUntilChanged()
    .takeUntil { it == PairingState.Connected || it is PairingState.Error }
)

private fun Cardreader.toPairingState(): PairingState = when (this) {
  is Cardreader.Connected -> PairingState.Connected
  is Cardreader.Disconnected.Connecting -> PairingState.Connecting(hardwareRevisionId)
  is Cardreader.Disconnected.Searching -> PairingState.Connecting(null)
  is Cardreader.Disconnected.Idle -> when (disconnectReason?.cause) {
    null -> PairingState.Connecting(null)
    Reason.BluetoothDisabled -> PairingState.Error.BluetoothDisabled
    Reason.ServiceVersionIncompatible -> PairingState.Error.NotCompatible
    else -> PairingState.Error.Timeout
  }
}

/**
 * Whether a reader is listed while it is idle and disconnected: readers the seller paired are;
 * the headset reader (idle while nothing is in the jack), USB readers (idle once unplugged) and
 * readers built into the device or reached through it are listed only once up.
 */
internal fun showWhenDisconnected(identifier: CardreaderIdentifier): Boolean = when (identifier) {
  is BleCardreaderIdentifier -> true
  is CardreaderIdentifier.UsbCardreaderIdentifier,
  is CardreaderIdentifier.AudioCardreaderIdentifier,
  is CardreaderIdentifier.EmbeddedCardreaderIdentifier,
  is CardreaderIdentifier.RemoteCardreaderIdentifier,
  is CardreaderIdentifier.InternalCardreaderIdentifier,
  is CardreaderIdentifier.TcpCardreaderIdentifier -> false
}

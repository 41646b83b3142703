package com.squareup.cardreaders

import androidx.annotation.VisibleForTesting
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.Readiness.NotReady.NotConnected
import com.squareup.cardreaders.Readiness.NotReady.SecureSessionNotReady
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cardreaders.Readiness.Ready.EmvStoreAndForwardReady
import com.squareup.cardreaders.Reason.BluetoothDisabled
import com.squareup.cardreaders.Reason.LcrError
import com.squareup.cardreaders.Reason.ServiceVersionIncompatible
import com.squareup.cardreaders.Reason.Timeout
import com.squareup.cardreaders.Reason.UnableToCreateBond
import com.squareup.cardreaders.Reason.Unknown

/**
 * A false condition always gives NotConnected, whatever the receiver is.
 */
internal fun Readiness.readinessFor(condition: Boolean) = when {
  condition -> this
  else -> NotConnected
}

/**
 * A store-and-forward-only reader counts as NotConnected for online payments.
 */
@VisibleForTesting
fun Readiness.readinessForOnlinePayments(condition: Boolean) = when {
  condition -> when (this) {
    is EmvStoreAndForwardReady -> NotConnected // Reader only supports store and forward
    else -> this
  }
  else -> NotConnected
}

/**
 * When the condition holds, Ready and SecureSessionNotReady both become Ready.Online; other states
 * pass through unchanged.
 */
internal fun Readiness.readinessWithoutSecureSession(
  condition: Boolean
) = when {
  condition -> when (this) {
    is Ready -> Ready.Online
    is SecureSessionNotReady -> Ready.Online
    else -> this
  }
  else -> NotConnected
}

/**
 * Non-BLE readers always auto-connect; a BLE reader declines only when the cause is LcrError.
 */
internal fun CardreaderConnectionStatus.Disconnected.shouldAutoConnect(
  cardreaderIdentifier: CardreaderIdentifier
): Boolean = when (cardreaderIdentifier) {
  // Only BLE readers are restricted in auto-reconnecting
  !is BleCardreaderIdentifier -> true
  else -> when (disconnectReason.reason?.cause) {
    // No recorded cause still allows auto-connect.
    null -> true
    BluetoothDisabled -> true
    ServiceVersionIncompatible -> true
    Timeout -> true
    Unknown -> true
    is LcrError -> false
    is UnableToCreateBond -> true
  }
}

/*
 * Converts a card-reader library Cardreader snapshot into the SDK's ReaderInfo value. The entry
 * point hands each field to a private helper. Identifier helpers give the id, model, name and
 * connection type. The connection variant plus interaction readiness gives both State and Status,
 * and battery, firmware and entry-method helpers fill the rest. For smart readers, dip and tap
 * readiness are first merged by foldReadiness, so State and Status always come from the same
 * combined readiness. Every function is pure with no shared state, but Internal and Remote
 * identifiers throw UnsupportedOperationException in the identifier helpers.
 */
package com.squareup.sdk.mobilepayments.shared

import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreaders.BatteryState
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.DisconnectionReason
import com.squareup.cardreaders.FirmwareUpdateReadiness
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Reason
import com.squareup.cardreaders.SecureSessionReadiness
import com.squareup.cardreaders.batteryState
import com.squareup.cardreaders.firmwareUpdatePercent
import com.squareup.cardreaders.firmwareVersion
import com.squareup.cardreaders.fwupState
import com.squareup.cardreaders.isForgettable
import com.squareup.cardreaders.isIdentifiable
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo

/**
 * Named arguments are evaluated in the order written, so an Internal or Remote identifier throws
 * from toId before any other helper runs; callers must filter those readers out first.
 */
internal fun Cardreader.toReaderInfo() =
  ReaderInfo(
    id = identifier.toId(),
    model = identifier.toModel(),
    state = toState(),
    status = toStatus(),
    serialNumber = serialNumber,
    name = toName(),
    connectionType = identifier.toConnectionType(),
    battery = batteryState().toBattery(),
    softwareVersion = firmwareVersion(),
    updateProgress = fwupState().firmwareUpdatePercent(),
    supportedCardEntryMethods = toSupportedCardEntryMethods(),
    isForgettable = isForgettable(),
    isIdentifiable = isIdentifiable()
  )

/**
 * Model is chosen by transport alone: audio readers are magstripe-only, embedded readers are tap
 * to pay, and BLE, USB and TCP readers all count as contactless and chip.
 */
private fun CardreaderIdentifier.toModel() = when (this) {
  is CardreaderIdentifier.AudioCardreaderIdentifier -> ReaderInfo.Model.MAGSTRIPE
  is CardreaderIdentifier.BleCardreaderIdentifier -> ReaderInfo.Model.CONTACTLESS_AND_CHIP
  is CardreaderIdentifier.UsbCardreaderIdentifier -> ReaderInfo.Model.CONTACTLESS_AND_CHIP
  is CardreaderIdentifier.TcpCardreaderIdentifier -> ReaderInfo.Model.CONTACTLESS_AND_CHIP
  is CardreaderIdentifier.EmbeddedCardreaderIdentifier -> ReaderInfo.Model.TAP_TO_PAY
  is CardreaderIdentifier.InternalCardreaderIdentifier,
  is CardreaderIdentifier.RemoteCardreaderIdentifier -> throw UnsupportedOperationException()
}

/**
 * Disconnected readers map to one state, connecting readers to another, and connected readers
 * depend on readiness; only smart readers consult readiness, while magstripe readers are Ready as
 * soon as they connect.
 */
internal fun Cardreader.toState(): ReaderInfo.State {
  return when (this) {
    is Cardreader.Disconnected.Idle,
    is Cardreader.Disconnected.Searching -> {
      // The as? gives null for any cause other than UnableToCreateBond, and the ?. chain gives
      // null when there is no disconnect reason; in both cases the BluetoothBondingFailure below
      // carries a null bleReason.
      val disconnectReason =
        (this as Cardreader.Disconnected).disconnectReason?.cause as? Reason.UnableToCreateBond
      val state = ReaderInfo.State.Disconnected(
        ReaderInfo.ConnectionError.BluetoothBondingFailure(disconnectReason?.bleReason)
      )
      state
    }
    is Cardreader.Disconnected.Connecting -> {
      ReaderInfo.State.Connecting
    }
    is Cardreader.Connected.ConnectedMagstripe -> {
      ReaderInfo.State.Ready
    }
    is Cardreader.Connected.ConnectedSmart -> {
      // Swipe readiness is left out here; with dip NotConnected and tap Ready, the fold yields
      // Ready and the state is Ready.
      foldReadiness(interactionReadiness.emvDipReady, interactionReadiness.emvTapReady).toState()
    }
  }
}

/**
 * A reader that is busy with a payment or holding dipped cards still reports Ready, whereas
 * tampering disables it and a firmware or secure-session problem turns into connecting, updating
 * or failed states.
 */
private fun Readiness.toState(): ReaderInfo.State {
  return when (this) {
    is Readiness.Ready -> ReaderInfo.State.Ready
    is Readiness.NotReady -> when (this) {
      is Readiness.NotReady.InteractionNotSupported,
      is Readiness.NotReady.NotConnected -> ReaderInfo.State.Disconnected(
        ReaderInfo.ConnectionError.ConnectedButNotReady
      )
      is Readiness.NotReady.Tampered -> ReaderInfo.State.Disabled
      is Readiness.NotReady.InPayment,
      is Readiness.NotReady.MultipleDippedCards,
      is Readiness.NotReady.StaleDippedCard -> ReaderInfo.State.Ready
      is Readiness.NotReady.FirmwareUpdateNotReady -> when (details) {
        is FirmwareUpdateReadiness.NotReady.UpdatingBlocking -> ReaderInfo.State.UpdatingFirmware
        is FirmwareUpdateReadiness.NotReady.NotReadyFailed -> ReaderInfo.State.FailedToConnect()
      }

      is Readiness.NotReady.SecureSessionNotReady -> when (val details = details) {
        is SecureSessionReadiness.NotReady.WaitingForSecureSession -> ReaderInfo.State.Connecting
        is SecureSessionReadiness.NotReady.Failed.Denied -> {
          // Denied carries the server's UX hint and localized title and description through to the
          // caller.
          ReaderInfo.State.FailedToConnect(
            ReaderInfo.DeniedReason(
              details.uxHint.toDeniedUxHint(),
              details.localizedTitle,
              details.localizedDescription
            )
          )
        }
        // ServerError has no localized text, so the reason uses empty strings and always suggests
        // a retry.
        SecureSessionReadiness.NotReady.Failed.ServerError -> {
          ReaderInfo.State.FailedToConnect(
            ReaderInfo.DeniedReason(ReaderInfo.DeniedUxHint.SUGGEST_RETRY, "", "")
          )
        }

        // These failures give FailedToConnect with no DeniedReason attached.
        SecureSessionReadiness.NotReady.Failed.FatalError,
        SecureSessionReadiness.NotReady.Failed.OfflineSessionExpired,
        is SecureSessionReadiness.NotReady.Failed.ReaderOffline -> ReaderInfo.State.FailedToConnect()
      }
    }
  }
}

/**
 * One-to-one mapping of hint values, including the HintCount sentinel, which maps to COUNT.
 */
private fun SecureSessionFeatureOutput.SecureSessionUxHint.toDeniedUxHint(): ReaderInfo.DeniedUxHint {
  return when (this) {
    SecureSessionFeatureOutput.SecureSessionUxHint.NoSuggestedAction -> ReaderInfo.DeniedUxHint.NO_SUGGESTED_ACTION
    SecureSessionFeatureOutput.SecureSessionUxHint.SuggestActivation -> ReaderInfo.DeniedUxHint.SUGGEST_ACTIVATION
    SecureSessionFeatureOutput.SecureSessionUxHint.SuggestContactSupport -> ReaderInfo.DeniedUxHint.SUGGEST_CONTACT_SUPPORT
    SecureSessionFeatureOutput.SecureSessionUxHint.SuggestRetry -> ReaderInfo.DeniedUxHint.SUGGEST_RETRY
    SecureSessionFeatureOutput.SecureSessionUxHint.HintCount -> ReaderInfo.DeniedUxHint.COUNT
  }
}

/**
 * Parallels toState but splits the disconnected case. Idle reports why the reader is unavailable,
 * Searching is still reaching the device, and Connecting is reaching Square.
 */
internal fun Cardreader.toStatus(): ReaderInfo.Status {
  return when (this) {
    is Cardreader.Disconnected.Idle -> {
      // disconnectReason may be null, which the extension below maps to INTERNAL_ERROR.
      ReaderInfo.Status.ReaderUnavailable(disconnectReason.toReaderUnavailableReason())
    }
    is Cardreader.Disconnected.Searching -> ReaderInfo.Status.ConnectingToDevice
    is Cardreader.Disconnected.Connecting -> ReaderInfo.Status.ConnectingToSquare
    is Cardreader.Connected.ConnectedMagstripe -> ReaderInfo.Status.Ready
    is Cardreader.Connected.ConnectedSmart -> {
      foldReadiness(interactionReadiness.emvDipReady, interactionReadiness.emvTapReady).toStatus()
    }
  }
}

/**
 * Nullable receiver: a null reason and a reason with a null cause both land on INTERNAL_ERROR.
 */
internal fun DisconnectionReason?.toReaderUnavailableReason(): ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason =
  when (this?.cause) {
    is Reason.BluetoothDisabled -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.BLUETOOTH_DISABLED
    is Reason.ServiceVersionIncompatible,
    is Reason.LcrError,
    is Reason.Timeout,
    is Reason.Unknown,
    null -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    is Reason.UnableToCreateBond -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.BLUETOOTH_FAILURE
  }

/**
 * Unlike toState, tampering yields Faulty rather than a disabled state, and firmware problems keep
 * the reader in ReaderUnavailable with a specific reason.
 */
private fun Readiness.toStatus(): ReaderInfo.Status {
  return when (this) {
    is Readiness.Ready -> ReaderInfo.Status.Ready
    is Readiness.NotReady -> when (this) {
      // These variants are matched by equality without is, so they are singleton objects.
      Readiness.NotReady.InteractionNotSupported,
      Readiness.NotReady.NotConnected -> ReaderInfo.Status.ReaderUnavailable(
        ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
      )
      Readiness.NotReady.Tampered -> ReaderInfo.Status.Faulty
      Readiness.NotReady.InPayment,
      Readiness.NotReady.MultipleDippedCards,
      Readiness.NotReady.StaleDippedCard -> ReaderInfo.Status.Ready
      is Readiness.NotReady.SecureSessionNotReady -> details.toStatus()
      is Readiness.NotReady.FirmwareUpdateNotReady -> when (details) {
        is FirmwareUpdateReadiness.NotReady.UpdatingBlocking -> ReaderInfo.Status.ReaderUnavailable(
          ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.BLOCKING_UPDATE
        )
        is FirmwareUpdateReadiness.NotReady.NotReadyFailed -> ReaderInfo.Status.ReaderUnavailable(
          ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_UPDATE_FAILED
        )
      }
    }
  }
}

/**
 * Denied is resolved by its server error code. ReaderOffline is split on whether offline
 * expiration details exist.
 */
private fun SecureSessionReadiness.NotReady.toStatus(): ReaderInfo.Status {
  return when (this) {
    is SecureSessionReadiness.NotReady.WaitingForSecureSession -> ReaderInfo.Status.ConnectingToSquare
    is SecureSessionReadiness.NotReady.Failed.Denied -> secureSessionServerError.toStatus()
    is SecureSessionReadiness.NotReady.Failed.ServerError -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.SECURE_CONNECTION_NETWORK_FAILURE
    )
    is SecureSessionReadiness.NotReady.Failed.OfflineSessionExpired ->
      ReaderInfo.Status.ReaderUnavailable(
        ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.OFFLINE_SESSION_EXPIRED
      )
    is SecureSessionReadiness.NotReady.Failed.FatalError -> ReaderInfo.Status.ReaderUnavailable(
      ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
    )
    is SecureSessionReadiness.NotReady.Failed.ReaderOffline -> ReaderInfo.Status.ReaderUnavailable(
      if (expirationDetails == null) {
        // With no expiration details there is no offline session: offline mode is disabled.
        ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.OFFLINE_MODE_DISABLED
      } else {
        // With expiration details present, offline mode is on and the reader is simply offline.
        ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_UNAVAILABLE_OFFLINE
      }
    )
  }
}

/**
 * Every error except one is wrapped in ReaderUnavailable. NotDenied and ServerErrorNone carry no
 * real denial, so they fall back to INTERNAL_ERROR.
 */
private fun SecureSessionServerError.toStatus(): ReaderInfo.Status {
  return ReaderInfo.Status.ReaderUnavailable(
    reason = when (this) {
      SecureSessionServerError.NotDenied,
      SecureSessionServerError.ServerErrorNone -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.INTERNAL_ERROR
      SecureSessionServerError.GenericSecureSessionError,
      SecureSessionServerError.ParseError,
      SecureSessionServerError.UknownDenyReason,
      SecureSessionServerError.AppTooOld,
      SecureSessionServerError.AppDamaged,
      SecureSessionServerError.InvalidRequest,
      SecureSessionServerError.DeviceInAccessibilityMode -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.SECURE_CONNECTION_TO_SQUARE_FAILURE
      SecureSessionServerError.SellerSuspended -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_SUSPENDED
      SecureSessionServerError.SellerNotEligible -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_INELIGIBLE
      SecureSessionServerError.SellerNotActivated -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.MERCHANT_NOT_ACTIVATED
      SecureSessionServerError.DeviceHardwareNotSupported -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.DEVICE_NOT_SUPPORTED
      SecureSessionServerError.DeviceFirmwareTooOld -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_FIRMWARE_UPDATE_REQUIRED
      SecureSessionServerError.DeviceFirmwareNotSupported -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.READER_NOT_SUPPORTED
      SecureSessionServerError.DeviceFirmwareModified -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.DEVICE_ROOTED
      // The return exits the whole function, so a damaged-firmware error yields Faulty instead of
      // being wrapped in ReaderUnavailable.
      SecureSessionServerError.DeviceFirmwareDamaged -> return ReaderInfo.Status.Faulty
      SecureSessionServerError.DeviceInDeveloperMode -> ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.DEVICE_DEVELOPER_MODE
    }
  )
}

/**
 * Folds a set of emv readiness states into a single result
 * Using the following algorithm:
 *
 * 1. If any of them are [Readiness.Ready], then that's a Ready.
 * 2. If all of them are [Readiness.NotReady.NotConnected], then that is a NotReady.NotConnected
 * 3. Otherwise,
 *    return the first NotReadyReason that is OTHER THAN NotConnected. In particular, for the case
 *    where one of them says InProgress, and the other one says NotConnected, the InProgress
 *    reason comes out.
 *
 *   If you have a more complicated rationale for combining these interaction readiness cell types,
 *   then do it in a function that is specialized for folding the particular combination you have.
 */
private fun foldReadiness(vararg readiness: Readiness) =
  readiness.fold<Readiness, Readiness>(Readiness.NotReady.NotConnected) { acc, next ->
    when {
      // The fold starts from NotConnected, so calling with no arguments returns NotConnected. Once
      // the accumulator becomes Ready it stays Ready. Trace of (InPayment, Ready): NotConnected
      // becomes InPayment at the next branch, then becomes Ready here.
      next is Readiness.Ready -> {
        if (acc !is Readiness.Ready) {
          next
        } else {
          acc
        }
      }
      // Only the first non-NotConnected reason replaces the seed; later reasons are ignored. For
      // (Tampered, InPayment) the result is Tampered, and for (NotConnected, InPayment) it is
      // InPayment.
      next !is Readiness.NotReady.NotConnected -> {
        if (acc is Readiness.NotReady.NotConnected) {
          next
        } else {
          acc
        }
      }
      else -> acc
    }
  }

/**
 * Id of the Cardreader with this identifier
 */
internal fun CardreaderIdentifier.toId(): String = when (this) {
  is CardreaderIdentifier.AudioCardreaderIdentifier -> "Magstripe Reader"
  is CardreaderIdentifier.BleCardreaderIdentifier -> this.address
  is CardreaderIdentifier.EmbeddedCardreaderIdentifier -> this.name
  is CardreaderIdentifier.UsbCardreaderIdentifier -> this.name
  is CardreaderIdentifier.TcpCardreaderIdentifier -> this.name
  is CardreaderIdentifier.InternalCardreaderIdentifier,
  is CardreaderIdentifier.RemoteCardreaderIdentifier -> throw UnsupportedOperationException()
}

/**
 * Uses the name carried by the identifier where there is one. Audio readers get a fixed label, and
 * USB readers build a label from the serial number.
 */
private fun Cardreader.toName(): String = when (val identifier = this.identifier) {
  is CardreaderIdentifier.AudioCardreaderIdentifier -> "Magstripe Reader"
  is CardreaderIdentifier.BleCardreaderIdentifier -> identifier.name
  is CardreaderIdentifier.EmbeddedCardreaderIdentifier -> identifier.name
  is CardreaderIdentifier.UsbCardreaderIdentifier -> serialNumber?.let {
    "Square Reader ${
      it.takeLast(4)
    }"
  } ?: ""
  is CardreaderIdentifier.TcpCardreaderIdentifier -> identifier.name
  is CardreaderIdentifier.InternalCardreaderIdentifier,
  is CardreaderIdentifier.RemoteCardreaderIdentifier -> throw UnsupportedOperationException()
}

/**
 * TCP readers are reported as EMBEDDED, the same as embedded readers.
 */
private fun CardreaderIdentifier.toConnectionType(): ReaderInfo.ConnectionType = when (this) {
  is CardreaderIdentifier.AudioCardreaderIdentifier -> ReaderInfo.ConnectionType.AUDIO
  is CardreaderIdentifier.BleCardreaderIdentifier -> ReaderInfo.ConnectionType.BLUETOOTH
  is CardreaderIdentifier.EmbeddedCardreaderIdentifier -> ReaderInfo.ConnectionType.EMBEDDED
  is CardreaderIdentifier.UsbCardreaderIdentifier -> ReaderInfo.ConnectionType.USB
  is CardreaderIdentifier.TcpCardreaderIdentifier -> ReaderInfo.ConnectionType.EMBEDDED
  is CardreaderIdentifier.InternalCardreaderIdentifier -> throw UnsupportedOperationException()
  is CardreaderIdentifier.RemoteCardreaderIdentifier -> throw UnsupportedOperationException()
}

/**
 * Readers without a battery report a null battery field. Any battery mode other than
 * BATTERY_MODE_CHARGING counts as not charging.
 */
private fun BatteryState.toBattery(): ReaderInfo.BatteryStatus? = when (this) {
  BatteryState.HasNoBattery -> null
  is BatteryState.HasBattery -> {
    ReaderInfo.BatteryStatus(
      percentage = batteryPercentage,
      isCharging = batteryStatus == PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGING
    )
  }
}

private fun Cardreader.toSupportedCardEntryMethods(): Set<CardEntryMethod> {
  // Disconnected readers never offer an entry method, whatever their last readiness was.
  if (this !is Cardreader.Connected) return emptySet()

  return interactionReadiness.toSupportedCardEntryMethods()
}

/**
 * Each method is judged on its own readiness, and swipe is included here even though foldReadiness
 * ignores it. Only Readiness.Ready counts, so a reader that is InPayment reports Status Ready but
 * no entry methods.
 */
private fun InteractionReadiness.toSupportedCardEntryMethods(): Set<CardEntryMethod> =
  buildSet {
    if (emvDipReady is Readiness.Ready) add(CardEntryMethod.EMV)
    if (emvTapReady is Readiness.Ready) add(CardEntryMethod.CONTACTLESS)
    if (swipeReady is Readiness.Ready) add(CardEntryMethod.SWIPED)
  }

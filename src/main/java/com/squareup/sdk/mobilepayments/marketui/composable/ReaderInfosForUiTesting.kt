/*
 * Builds fixed ReaderInfo fixtures for magstripe, Tap to Pay and contactless-and-chip readers, all
 * in State.Ready, each varying mainly by Status. Fixtures that need a varying input are functions
 * taking that input, and the rest are vals. Faulty and unavailable contactless fixtures share one
 * private builder, so edits there affect both.
 */
package com.squareup.sdk.mobilepayments.marketui.composable

import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo

/**
 * Each Ready fixture lists the entry methods its model accepts; here only SWIPED.
 */
internal val magstripeReaderReady = ReaderInfo(
    "Magstripe Reader",
    ReaderInfo.Model.MAGSTRIPE,
    ReaderInfo.State.Ready,
    ReaderInfo.Status.Ready,
    null,
    "Magstripe Reader",
    ReaderInfo.ConnectionType.AUDIO,
    null,
    null,
    null,
    setOf(CardEntryMethod.SWIPED),
    false,
    false
)

/**
 * Non-Ready statuses pass an empty entry-method set, so a UI under test sees no usable entry
 * method while connecting.
 */
internal val magstripeReaderConnectingToSquare = ReaderInfo(
    "Magstripe Reader",
    ReaderInfo.Model.MAGSTRIPE,
    ReaderInfo.State.Ready,
    ReaderInfo.Status.ConnectingToSquare,
    null,
    "Magstripe Reader",
    ReaderInfo.ConnectionType.AUDIO,
    null,
    null,
    null,
    setOf(),
    false,
    false
)

internal val magstripeReaderFaulty = ReaderInfo(
    "Magstripe Reader",
    ReaderInfo.Model.MAGSTRIPE,
    ReaderInfo.State.Ready,
    ReaderInfo.Status.Faulty,
    null,
    "Magstripe Reader",
    ReaderInfo.ConnectionType.AUDIO,
    null,
    null,
    null,
    setOf(),
    false,
    false
)

/**
 * The Tap to Pay fixtures reuse the same identifying strings, differing only in status and entry
 * methods.
 */
internal val tapToPayReady = ReaderInfo(
    "Tap to Pay",
    ReaderInfo.Model.TAP_TO_PAY,
    ReaderInfo.State.Ready,
    ReaderInfo.Status.Ready,
    "ECAA064C89047A42",
    "Tap to Pay",
    ReaderInfo.ConnectionType.EMBEDDED,
    null,
    "15260",
    null,
    setOf(CardEntryMethod.CONTACTLESS),
    false,
    false
)

internal val tapToPayConnectingToSquare = ReaderInfo(
    "Tap to Pay",
    ReaderInfo.Model.TAP_TO_PAY,
    ReaderInfo.State.Ready,
    ReaderInfo.Status.ConnectingToSquare,
    "ECAA064C89047A42",
    "Tap to Pay",
    ReaderInfo.ConnectionType.EMBEDDED,
    null,
    "15260",
    null,
    setOf(),
    false,
    false
)

/**
 * Wraps the caller's reason in Status.ReaderUnavailable, so one function covers every unavailable
 * reason.
 */
internal fun tapToPayReaderUnavailable(
    readerUnavailableReason: ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason
) = ReaderInfo(
    "Tap to Pay",
    ReaderInfo.Model.TAP_TO_PAY,
    ReaderInfo.State.Ready,
    ReaderInfo.Status.ReaderUnavailable(readerUnavailableReason),
    "ECAA064C89047A42",
    "Tap to Pay",
    ReaderInfo.ConnectionType.EMBEDDED,
    null,
    "15260",
    null,
    setOf(),
    false,
    false
)

/**
 * Battery is fixed at 70 and only the charging flag varies; for example, passing true gives
 * BatteryStatus(70, true).
 */
internal fun contactlessAndChipReady(isCharging: Boolean) = ReaderInfo(
    "Contactless Reader",
    ReaderInfo.Model.CONTACTLESS_AND_CHIP,
    ReaderInfo.State.Ready,
    ReaderInfo.Status.Ready,
    "226LS19302608954",
    "Contactless Reader",
    ReaderInfo.ConnectionType.BLUETOOTH,
    ReaderInfo.BatteryStatus(
        70,
        isCharging
    ),
    "373090",
    null,
    setOf(
        CardEntryMethod.EMV,
        CardEntryMethod.CONTACTLESS
    ),
    true,
    true
)

/**
 * Keeps the battery and the "373090" value of the ready fixture, and its last flag is false
 * instead of true.
 */
internal val contactlessAndChipConnectingToSquare = ReaderInfo(
    "Contactless Reader",
    ReaderInfo.Model.CONTACTLESS_AND_CHIP,
    ReaderInfo.State.Ready,
    ReaderInfo.Status.ConnectingToSquare,
    "226LS19302608954",
    "Contactless Reader",
    ReaderInfo.ConnectionType.BLUETOOTH,
    ReaderInfo.BatteryStatus(
        70,
        false
    ),
    "373090",
    null,
    emptySet(),
    true,
    false
)

internal fun contactlessAndChipReaderUnavailable(
    readerUnavailableReason: ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason
) = contactlessAndChipWithConnectionAndSerialNumber(
    ReaderInfo.Status.ReaderUnavailable(readerUnavailableReason)
)

/**
 * Built through the shared helper, so this fixture has no battery status.
 */
internal val contactlessAndChipReaderFaulty =
    contactlessAndChipWithConnectionAndSerialNumber(ReaderInfo.Status.Faulty)

/**
 * Unlike the other contactless fixtures, this sets the battery and the two following arguments to
 * null. It always gives an empty entry-method set and a false last flag, whatever status is
 * passed.
 */
private fun contactlessAndChipWithConnectionAndSerialNumber(
    status: ReaderInfo.Status
) = ReaderInfo(
    "Contactless Reader",
    ReaderInfo.Model.CONTACTLESS_AND_CHIP,
    ReaderInfo.State.Ready,
    status,
    "226LS19302608954",
    "Contactless Reader",
    ReaderInfo.ConnectionType.BLUETOOTH,
    null,
    null,
    null,
    emptySet(),
    true,
    false
)

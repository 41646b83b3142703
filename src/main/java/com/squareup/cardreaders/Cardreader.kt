package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import io.reactivex.Observable

/**
 * One reader as the app sees it at a moment: not connected (idle, searching, connecting) or
 * connected, as a magstripe reader or as a smart (chip and contactless) reader that takes
 * messages. [CardreaderWorkflow] renders it.
 */
sealed class Cardreader {
  abstract val identifier: CardreaderIdentifier

  /** The reader's serial number, when it is known. */
  abstract val serialNumber: String?

  /** The name of the reader's [identifier]. */
  val name: String
    get() = identifier.name

  sealed class Disconnected : Cardreader() {
    /** Why the last connection attempt ended, if one did. */
    abstract val disconnectReason: DisconnectionReason?

    /** Not connected and not trying to connect. */
    data class Idle(
      val cardreaderIdentifier: CardreaderIdentifier,
      val previousReason: DisconnectionReason? = null,
      val nickname: String? = null,
      override val serialNumber: String? = null
    ) : Disconnected() {
      override val identifier: CardreaderIdentifier get() = cardreaderIdentifier
      override val disconnectReason: DisconnectionReason? get() = previousReason
    }

    /** Looking for the reader. */
    data class Searching(
      val cardreaderIdentifier: CardreaderIdentifier,
      val previousReason: DisconnectionReason? = null,
      val nickname: String? = null,
      override val serialNumber: String? = null
    ) : Disconnected() {
      override val identifier: CardreaderIdentifier get() = cardreaderIdentifier
      override val disconnectReason: DisconnectionReason? get() = previousReason
    }

    /** Found and connecting, up to the end of the LCR's initialization. */
    data class Connecting(
      val cardreaderIdentifier: CardreaderIdentifier,
      val previousReason: DisconnectionReason? = null,
      val hardwareRevisionId: String? = null,
      val nickname: String? = null,
      override val serialNumber: String? = null
    ) : Disconnected() {
      override val identifier: CardreaderIdentifier get() = cardreaderIdentifier
      override val disconnectReason: DisconnectionReason? get() = previousReason
    }
  }

  sealed class Connected : Cardreader() {
    abstract val cardreaderConnectionId: CardreaderConnectionId

    /** Which ways of taking a card are ready now. */
    abstract val interactionReadiness: InteractionReadiness

    /** The kind of reader. */
    abstract val type: CardreaderType

    override val identifier: CardreaderIdentifier
      get() = cardreaderConnectionId.cardreaderIdentifier

    /** A reader that only reads magnetic stripes (the audio jack reader). */
    data class ConnectedMagstripe(
      override val cardreaderConnectionId: CardreaderConnectionId,
      val readerType: CardreaderType,
      val readiness: InteractionReadiness,
      val nickname: String?,
      override val serialNumber: String?,
      val sdkVersion: String,
      val deviceFeatures: CardreaderFeatures,
      val deviceHashedSerialNumber: String
    ) : Connected() {
      override val interactionReadiness: InteractionReadiness get() = readiness
      override val type: CardreaderType get() = readerType
    }

    /**
     * A chip and contactless reader. Its [messages] are what its features report; [sendMessage]
     * sends a message to its features.
     */
    abstract class ConnectedSmart : Connected() {
      abstract override val type: CardreaderType
      abstract val messages: Observable<ReaderOutput>
      abstract override val serialNumber: String
      abstract val firmwareVersion: String
      abstract val features: CardreaderFeatures
      abstract val fwupState: FirmwareUpdateReadiness
      abstract val cardPresence: Boolean
      abstract val batteryState: BatteryState
      abstract val tamperState: TamperState
      internal abstract val readerErrors: Set<SystemFeatureOutput.ReaderNotification>
      abstract val traceIdInfo: TraceIdInfo
      abstract val readerNickname: String?

      abstract fun sendMessage(message: ReaderInput)

      /** Asks a feature of the reader for something; its answer comes in [messages]. */
      fun requestFeature(input: ReaderInput) = sendMessage(input)
    }
  }
}

/** The reader's battery; readers that are not connected smart readers have none to report. */
fun Cardreader.batteryState(): BatteryState =
  (this as? Cardreader.Connected.ConnectedSmart)?.batteryState ?: BatteryState.HasNoBattery

/** The firmware version of a connected smart reader, else null. */
fun Cardreader.firmwareVersion(): String? =
  (this as? Cardreader.Connected.ConnectedSmart)?.firmwareVersion

/** The firmware update state of a connected smart reader; other readers don't update. */
fun Cardreader.fwupState(): FirmwareUpdateReadiness =
  (this as? Cardreader.Connected.ConnectedSmart)?.fwupState
    ?: FirmwareUpdateReadiness.FwupNotSupported

/** Only paired Bluetooth readers can be forgotten (unpaired and no longer reconnected). */
fun Cardreader.isForgettable(): Boolean = identifier is BleCardreaderIdentifier

/** A connected Bluetooth smart reader can be asked to make itself known (sound and lights). */
fun Cardreader.isIdentifiable(): Boolean =
  this is Cardreader.Connected.ConnectedSmart && identifier is BleCardreaderIdentifier

/** The errors a connected smart reader reports now; other readers report none. */
internal fun Cardreader.errors(): Set<SystemFeatureOutput.ReaderNotification> =
  (this as? Cardreader.Connected.ConnectedSmart)?.readerErrors.orEmpty()

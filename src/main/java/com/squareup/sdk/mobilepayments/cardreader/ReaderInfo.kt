package com.squareup.sdk.mobilepayments.cardreader

/**
 * What the SDK tells an app about one card reader.
 *
 * [state] is the coarse state of the reader, [status] the finer reason behind it. [battery] is null
 * for a reader with no battery; [softwareVersion] and [updateProgress] (percent of a running
 * firmware update) are null when unknown.
 */
data class ReaderInfo(
  val id: String,
  val model: Model,
  val state: State,
  val status: Status,
  val serialNumber: String?,
  val name: String,
  val connectionType: ConnectionType,
  val battery: BatteryStatus?,
  val softwareVersion: String?,
  val updateProgress: Int?,
  val supportedCardEntryMethods: Set<CardEntryMethod>,
  val isForgettable: Boolean,
  val isIdentifiable: Boolean,
) {

  enum class Model {
    MAGSTRIPE,
    CONTACTLESS_AND_CHIP,
    TAP_TO_PAY,
  }

  enum class ConnectionType {
    AUDIO,
    BLUETOOTH,
    EMBEDDED,
    USB,
  }

  data class BatteryStatus(
    val percentage: Int,
    val isCharging: Boolean = false,
  )

  sealed class State {
    object Ready : State() {
      override fun toString() = "Ready"
    }

    object Connecting : State() {
      override fun toString() = "Connecting"
    }

    object Disabled : State() {
      override fun toString() = "Disabled"
    }

    object UpdatingFirmware : State() {
      override fun toString() = "UpdatingFirmware"
    }

    data class Disconnected(val error: ConnectionError) : State()

    /**
     * [deniedReason] is set when the server denied the reader's secure session.
     */
    data class FailedToConnect(val deniedReason: DeniedReason? = null) : State()
  }

  sealed class ConnectionError {
    /**
     * [bleReason] is the reason Android gave for the failed bond, null when it gave none.
     */
    data class BluetoothBondingFailure(val bleReason: Int?) : ConnectionError()

    object ConnectedButNotReady : ConnectionError() {
      override fun toString() = "ConnectedButNotReady"
    }
  }

  /**
   * The server's reason for denying a reader, with the title and description it sent to show.
   */
  data class DeniedReason(
    val uxHint: DeniedUxHint,
    val localizedTitle: String,
    val localizedDescription: String,
  )

  enum class DeniedUxHint {
    NO_SUGGESTED_ACTION,
    SUGGEST_ACTIVATION,
    SUGGEST_CONTACT_SUPPORT,
    SUGGEST_RETRY,
    COUNT,
  }

  sealed class Status {
    object Ready : Status() {
      override fun toString() = "Ready"
    }

    object ConnectingToDevice : Status() {
      override fun toString() = "ConnectingToDevice"
    }

    object ConnectingToSquare : Status() {
      override fun toString() = "ConnectingToSquare"
    }

    object Faulty : Status() {
      override fun toString() = "Faulty"
    }

    data class ReaderUnavailable(val reason: ReaderUnavailableReason) : Status() {
      enum class ReaderUnavailableReason {
        BLUETOOTH_DISABLED,
        BLUETOOTH_FAILURE,
        BLOCKING_UPDATE,
        DEVICE_DEVELOPER_MODE,
        DEVICE_NOT_SUPPORTED,
        DEVICE_ROOTED,
        INTERNAL_ERROR,
        MERCHANT_INELIGIBLE,
        MERCHANT_NOT_ACTIVATED,
        MERCHANT_SUSPENDED,
        OFFLINE_MODE_DISABLED,
        OFFLINE_SESSION_EXPIRED,
        READER_FIRMWARE_UPDATE_REQUIRED,
        READER_NOT_SUPPORTED,
        READER_UNAVAILABLE_OFFLINE,
        READER_UPDATE_FAILED,
        SECURE_CONNECTION_NETWORK_FAILURE,
        SECURE_CONNECTION_TO_SQUARE_FAILURE,
      }
    }
  }
}

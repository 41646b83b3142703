package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** Inputs of the firmware update feature, answered with [FirmwareUpdateFeatureOutput]. */
@Serializable
sealed interface FirmwareUpdateFeatureMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeFirmwareUpdateFeature : FirmwareUpdateFeatureMessage

  /** Answered with [FirmwareUpdateFeatureOutput.ReceivedManifest]. */
  @Serializable
  object RequestManifest : FirmwareUpdateFeatureMessage

  /** Sends the assets the server chose to the reader, which installs them. */
  @Serializable
  data class PerformUpdate(@ProtoNumber(1) val assets: FirmwareUpdateAssets) :
    FirmwareUpdateFeatureMessage

  @Serializable
  object StopUpdate : FirmwareUpdateFeatureMessage
}

/** One firmware asset as the server sent it. */
@Serializable
data class FirmwareUpdateAsset(@ProtoNumber(1) val encodedData: List<Byte>) : java.io.Serializable

/** The assets of one update, and whether the reader's terminal settings (TMS) need it too. */
@Serializable
data class FirmwareUpdateAssets(
  @ProtoNumber(1) val assets: List<FirmwareUpdateAsset>,
  @ProtoNumber(2) val tmsUpdateNeeded: Boolean
) : java.io.Serializable

/** The parts of a reader that carry their own firmware. */
@Serializable
enum class FirmwareAsset {
  @ProtoNumber(0) FIRMWARE_UPDATE_VERSION_INFO_K21,
  @ProtoNumber(1) FIRMWARE_UPDATE_VERSION_INFO_K400_CPU0,
  @ProtoNumber(2) FIRMWARE_UPDATE_VERSION_INFO_K400_CPU1,
  @ProtoNumber(3) FIRMWARE_UPDATE_VERSION_INFO_K450_CPU0,
  @ProtoNumber(4) FIRMWARE_UPDATE_VERSION_INFO_K450_CPU1,
  @ProtoNumber(5) FIRMWARE_UPDATE_VERSION_INFO_BLE,
  @ProtoNumber(6) FIRMWARE_UPDATE_VERSION_INFO_TMS,
  @ProtoNumber(7) FIRMWARE_UPDATE_VERSION_INFO_TMS_CAPK,
  @ProtoNumber(8) FIRMWARE_UPDATE_VERSION_INFO_FPGA,
  @ProtoNumber(9) FIRMWARE_UPDATE_VERSION_INFO_UNKNOWN,
}

/** The firmware [version] running on one [firmwareAsset]. */
@Serializable
data class FirmwareAssetInfo(
  @ProtoNumber(1) val firmwareAsset: FirmwareAsset,
  @ProtoNumber(2) val version: String
) : java.io.Serializable

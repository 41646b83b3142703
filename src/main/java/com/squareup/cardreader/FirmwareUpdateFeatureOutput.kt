/*
 * Outputs the firmware update feature sends to the pos: per-message results, the manifest,
 * progress and the running versions. The nested FirmwareFeatureResult is built from the library's
 * integer result codes by position, so its declared order gives each code its meaning.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
sealed interface FirmwareUpdateFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  /** The feature's answer to [message] itself, or the end of an update. */
  @Serializable
  data class FirmwareUpdateResult(
    @ProtoNumber(1) val firmwareFeatureResult: FirmwareFeatureResult,
    @ProtoNumber(2) val message: FirmwareUpdateFeatureMessage?
  ) : FirmwareUpdateFeatureOutput

  /** The reader's firmware manifest, for the server to choose the assets it needs. */
  @Serializable
  data class ReceivedManifest(
    @ProtoNumber(1) val manifest: List<Byte>,
    @ProtoNumber(2) val requiredUpdate: Boolean,
    @ProtoNumber(3) val firmwareFeatureResult: FirmwareFeatureResult
  ) : FirmwareUpdateFeatureOutput

  /**
   * Percentage passed through unchanged from the library's progress callback.
   */
  @Serializable
  data class UpdateProgress(@ProtoNumber(1) val completionPercentage: Int) :
    FirmwareUpdateFeatureOutput

  /** The firmware versions running on the reader. */
  @Serializable
  data class OnVersionInfo(@ProtoNumber(1) val firmwareVersions: List<FirmwareAssetInfo>) :
    FirmwareUpdateFeatureOutput

  /**
   * Order matters: FirmwareUpdateFeatureV2 maps library code n to the entry at index n, and codes
   * past DamagedReader (15) fall back to Error. Reordering or inserting entries would change which
   * result each code means.
   */
  @Serializable
  enum class FirmwareFeatureResult {
    @ProtoNumber(0) Success,
    @ProtoNumber(1) InvalidParameter,
    @ProtoNumber(2) NotInitialized,
    @ProtoNumber(3) AlreadyInitialized,
    @ProtoNumber(4) NotTerminated,
    @ProtoNumber(5) AlreadyTerminated,
    @ProtoNumber(6) SessionError,
    @ProtoNumber(7) CallUnexpected,
    @ProtoNumber(8) Error,
    @ProtoNumber(9) BadHeader,
    @ProtoNumber(10) BadWrongBlock,
    @ProtoNumber(11) BadEncryptionKey,
    @ProtoNumber(12) BadSignature,
    @ProtoNumber(13) Aborted,
    @ProtoNumber(14) DowngradeNotAllowed,
    @ProtoNumber(15) DamagedReader,
  }
}

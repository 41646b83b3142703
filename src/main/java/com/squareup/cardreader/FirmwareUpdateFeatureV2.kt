/*
 * Drives the native firmware update feature for one reader and reports to the pos. Each handled
 * message produces a FirmwareUpdateResult that carries the message, is sent to the pos and is
 * returned. The manifest, progress, version info and the final update result arrive later through
 * the library callbacks. InitializeFirmwareUpdateFeature must come first, since it stores the
 * native pointer every other message uses and registers this object for callbacks.
 */
package com.squareup.cardreader

import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareUpdateResult
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.OnVersionInfo
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.ReceivedManifest
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.UpdateProgress
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_feature_t

/**
 * Wraps the reader library's firmware update feature. Each message is answered with a
 * [FirmwareUpdateResult]; the manifest, the progress and the end of an update come as the
 * library calls back.
 */
class FirmwareUpdateFeatureV2(
  private val posSender: SendsToPos<FirmwareUpdateFeatureOutput>,
  private val cardreaderV2: CardreaderPointerProvider,
  private val nativeInterfaceV2: FirmwareUpdateFeatureNativeInterface
) : FirmwareUpdateFeature, CanReset,
  ReaderMessageHandler<FirmwareUpdateFeatureMessage, Unit, ReaderOutput> {
  /**
   * Read by every non-initialization message; a read before initialization throws.
   */
  lateinit var featurePointer: SWIGTYPE_p_cr_feature_t

  override fun handleMessage(message: FirmwareUpdateFeatureMessage, context: Unit?): ReaderOutput {
    val result = when (message) {
      FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature -> {
        featurePointer =
          nativeInterfaceV2.firmware_update_initialize(cardreaderV2.cardreaderPointer(), this)
        // Initialization reports the constant SUCCESS rather than a code from the native call.
        SUCCESS
      }
      FirmwareUpdateFeatureMessage.RequestManifest ->
        nativeInterfaceV2.cr_firmware_update_get_manifest(featurePointer)
      is FirmwareUpdateFeatureMessage.PerformUpdate ->
        nativeInterfaceV2.cr_firmware_update_send_data(featurePointer, message.assets)
      FirmwareUpdateFeatureMessage.StopUpdate ->
        nativeInterfaceV2.cr_firmware_update_stop_sending_data(featurePointer)
    }
    // Each branch yields an Int code; for example, 13 becomes Aborted and 99 becomes Error. The
    // result is sent to the pos before it is returned.
    return FirmwareUpdateResult(result.toFirmwareFeatureResult(), message)
      .also(posSender::sendResponseToPos)
  }

  override fun onManifestReceived(manifest: ByteArray, requiredUpdate: Boolean, result: Int) {
    posSender.sendResponseToPos(
      ReceivedManifest(manifest.toList(), requiredUpdate, result.toFirmwareFeatureResult())
    )
  }

  override fun onUpdateProgress(completionPercentage: Int) {
    posSender.sendResponseToPos(UpdateProgress(completionPercentage))
  }

  override fun onUpdateResult(result: Int) {
    // A null message marks a result that ends an update rather than one that answers a call.
    posSender.sendResponseToPos(FirmwareUpdateResult(result.toFirmwareFeatureResult(), null))
  }

  override fun onVersionInfo(firmwareVersions: List<FirmwareAssetInfo>) {
    posSender.sendResponseToPos(OnVersionInfo(firmwareVersions))
  }

  override fun resetIfInitialized() {
    if (this::featurePointer.isInitialized) {
      nativeInterfaceV2.cr_firmware_update_term(featurePointer)
      nativeInterfaceV2.cr_firmware_update_free(featurePointer)
    }
  }

  /**
   * Code n maps to entry n; negative or too-large codes map to Error instead of throwing.
   */
  private fun Int.toFirmwareFeatureResult(): FirmwareFeatureResult =
    FirmwareFeatureResult.entries.getOrElse(this) { FirmwareFeatureResult.Error }
}

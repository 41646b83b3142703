package com.squareup.cardreader

import com.squareup.cardreader.ReaderMessage.ReaderOutput

/**
 * Builds a firmware update for a reader from assets the app carries, with no server: from the
 * reader's [manifest][FirmwareUpdateFeatureOutput.ReceivedManifest], the assets to send it, or
 * null when the app has none for it.
 */
interface LocalFirmwareUpdateBuilder {
  fun build(manifest: List<Byte>): FirmwareUpdateAssets?
}

/**
 * Gives the pos a locally built update for a reader: [localUpdate] answers a manifest with the
 * [FirmwareUpdateFeatureMessage.PerformUpdate] to send, or null when there is no local update.
 */
class LocalFirmwareUpdateBuilderFeature(
  private val posSender: SendsToPos<ReaderOutput>,
  private val localFirmwareUpdateBuilder: LocalFirmwareUpdateBuilder
) {
  fun localUpdate(manifest: List<Byte>): FirmwareUpdateFeatureMessage.PerformUpdate? =
    localFirmwareUpdateBuilder.build(manifest)?.let(FirmwareUpdateFeatureMessage::PerformUpdate)
}

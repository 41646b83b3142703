package com.squareup.cardreaders

import com.squareup.protos.client.tarkin.Asset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Follows a reader's firmware update across its assets, and across the reboot that ends it, so
 * the overall progress never goes back.
 */
interface FirmwareUpdateProgressTracker {
  /** Set when the reader is about to reboot to apply an update, so its disconnect keeps progress. */
  var readerRebootExpected: Boolean

  fun onFirmwareUpdateStarted(assets: List<Asset>)

  fun onAssetUpdateSuccess(asset: Asset)

  fun onFirmwareUpdateCompleted()

  fun onReaderDisconnected()

  /** The overall progress in percent, with [asset] at [assetPercentage]. */
  fun getOverallProgress(asset: Asset?, assetPercentage: Int): Int

  /** Takes up progress saved for the reader of [serialNumber] before it rebooted. */
  fun recoverFirmwareUpdateProgress(serialNumber: String, cardreaderIdentifier: CardreaderIdentifier)

  /** The overall progress of the reader's update as it is reported; none by default. */
  fun progress(cardreaderIdentifier: CardreaderIdentifier): Flow<Int> = emptyFlow()
}

package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import com.squareup.protos.client.tarkin.Asset
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Progress lives in memory and survives a reader reboot only through the store, keyed by serial
 * number.
 */
@ContributesBinding(AppScope::class)
public class RealFirmwareUpdateProgressTracker @Inject constructor(
  private val firmwareUpdateProgressStore: FirmwareUpdateProgressStore
) : FirmwareUpdateProgressTracker {

  // Used to compute the overall progress
  private var totalUpdateSize: Int = 0
  private var completedUpdateSize: Int = 0

  // Highest overall progress reported so far, so progress never goes backwards
  private var maxOverallProgress: Int = 0
  override var readerRebootExpected = false

  // For storage when a USB re-connection occurs
  private var serialNumber: String? = null

  override fun onFirmwareUpdateStarted(assets: List<Asset>) {
    // Only the first start sets the total, so a total restored after a reboot is kept;
    // resetTracker sets it back to 0.
    if (totalUpdateSize == 0) {
      totalUpdateSize = assets.sumOf { it.encrypted_data.size() }
    }
  }

  override fun onAssetUpdateSuccess(asset: Asset) {
    // Counted in the same units as the total so their ratio stays a fraction.
    completedUpdateSize += asset.encrypted_data.size()
  }

  override fun onFirmwareUpdateCompleted() {
    resetTracker()
  }

  override fun onReaderDisconnected() {
    // Saved only for an expected reboot; clearing the flag makes the next unexpected disconnect
    // reset instead.
    if (readerRebootExpected) {
      saveFwupProgress()
      readerRebootExpected = false
    } else {
      // Disconnect without an expected reboot, so reset the progress
      resetTracker()
    }
  }

  override fun getOverallProgress(asset: Asset?, assetPercentage: Int): Int {
    // A null asset counts as 0 bytes, so only finished assets contribute.
    val currentAsset = asset?.encrypted_data?.size() ?: 0
    // Example: Let's say we have two assets with sizes:
    // Asset 1: 1000 bytes (completed size)
    // Asset 2: 2000 bytes (current asset size)
    //
    // If Asset 2 is 50% complete:
    // 1. Get bytes completed from current asset:
    //    - assetPercentage (50) / 100.0 * (currentAsset size 2000) = 1000.0
    //    - This is how we convert the percentage to actual bytes
    // 2. Add completed bytes from finished assets:
    //    - bytesCompleted (1000.0) + completedUpdateSize (1000) = 2000.0
    // 3. Convert to percentage of total size:
    //    - (2000.0 / totalUpdateSize) * 100
    //
    // For Example:
    // totalUpdateSize = 18000 (sum of all asset sizes)
    // bytesCompleted = 1000.0 (50% of current asset 2000)
    // completedUpdateSize = 1000 (size of completed asset)
    //
    // Final calculation:
    // ((1000.0 + 1000) / 18000) * 100 = 11.11% overall progress

    val bytesForCurrentAsset = (assetPercentage.toFloat() / 100f) * currentAsset
    val overallProgress =
      ((bytesForCurrentAsset + completedUpdateSize) / totalUpdateSize * 100).toInt()
    // If 40 was reported and a later call computes 30, 40 is returned.
    maxOverallProgress = maxOf(maxOverallProgress, overallProgress)
    return maxOverallProgress
  }

  override fun recoverFirmwareUpdateProgress(
    serialNumber: String,
    cardreaderIdentifier: CardreaderIdentifier
  ) {
    // Only USB readers recover; keeping the serial lets a later expected reboot save under it.
    if (cardreaderIdentifier is CardreaderIdentifier.UsbCardreaderIdentifier) {
      this.serialNumber = serialNumber
      val recoveredProgress = firmwareUpdateProgressStore.getProgress(serialNumber)
      if (recoveredProgress != null) {
        totalUpdateSize = recoveredProgress.totalUpdateSize
        completedUpdateSize = recoveredProgress.completedUpdateSize
        maxOverallProgress = recoveredProgress.maxOverallProgress
      }

      // We will always discard the stored progress upon recovery attempt unexpected/expected
      firmwareUpdateProgressStore.clearProgress(serialNumber)
    }
  }

  private fun saveFwupProgress() {
    // Nothing is saved until a USB recovery has set a serial number.
    serialNumber?.let {
      val progress = FirmwareUpdateProgress(
        totalUpdateSize = totalUpdateSize,
        completedUpdateSize = completedUpdateSize,
        maxOverallProgress = maxOverallProgress
      )
      firmwareUpdateProgressStore.saveProgress(it, progress)
    }
  }

  private fun resetTracker() {
    totalUpdateSize = 0
    completedUpdateSize = 0
    maxOverallProgress = 0
    // Clears the reboot expectation so a stale flag cannot save progress on a later disconnect.
    readerRebootExpected = false
  }
}

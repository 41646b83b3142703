/*
 * Keeps the latest firmware update progress per reader serial number in one app-scoped instance.
 * Saving replaces any earlier entry for that serial, and reading an unknown or cleared serial
 * returns null.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

@SingleIn(AppScope::class)
class FirmwareUpdateProgressStore @Inject constructor() {

  /**
   * ConcurrentHashMap lets several threads read and write entries without external locking.
   */
  private val fwupTrackerStore = ConcurrentHashMap<String, FirmwareUpdateProgress>()

  fun getProgress(serialNumber: String): FirmwareUpdateProgress? {
    return fwupTrackerStore[serialNumber]
  }

  fun saveProgress(serialNumber: String, fwupProgress: FirmwareUpdateProgress) {
    fwupTrackerStore[serialNumber] = fwupProgress
  }

  fun clearProgress(serialNumber: String) {
    // Removing a serial that has no entry does nothing.
    fwupTrackerStore.remove(serialNumber)
  }
}

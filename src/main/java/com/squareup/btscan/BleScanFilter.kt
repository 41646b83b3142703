/*
 * Builds the Bluetooth LE scan setup: one filter that matches advertisements carrying the
 * R12Gatt.UUID_LCR_SERVICE service UUID, plus settings that request low-latency scanning.
 */
package com.squareup.btscan

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid
import com.squareup.cardreader.ble.R12Gatt
import javax.inject.Inject

class BleScanFilter @Inject constructor() {

  fun createScanFiltersForSquarePos(): List<ScanFilter> =
    ScanFilter.Builder()
      .setServiceUuid(ParcelUuid(R12Gatt.UUID_LCR_SERVICE))
      .build()
      .let(::listOf)

  fun createScanSettings(): ScanSettings =
    ScanSettings.Builder()
      .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
      .build()
}

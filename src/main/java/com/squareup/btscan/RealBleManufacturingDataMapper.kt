/*
 * Turns a scanned BLE reader's advertisement into BleManufacturingData, picking the parser by the
 * SideChannelParseViaLcr feature flag. When the flag is on, the scan record's flattened
 * manufacturer bytes and the device name go to a native parser. When it is off, three bytes are
 * read straight from readerInfo. The result is null only when the native parser returns an object
 * of another type.
 */
package com.squareup.btscan

import android.bluetooth.le.ScanRecord

import com.squareup.cardreader.lcr.ManufacturingDataNativeInterface
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled

import javax.inject.Inject

import logcat.LogPriority
import logcat.logcat

class RealBleManufacturingDataMapper @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient,
  private val manufacturingDataNativeInterface: ManufacturingDataNativeInterface
) : BleManufacturingDataMapper {
  override fun map(
    deviceName: String,
    scanRecord: ScanRecord,
    readerInfo: ByteArray
  ): BleManufacturingData? {
    // The flag is read on every call, so a change applies to the next scan without rebuilding the
    // mapper.
    return if (featureFlagsClient.isEnabled(SideChannelParseViaLcr)) {
      parseNewBleSideChannelData(manufacturingDataNativeInterface, getFlattenManufacturerDataBytes(scanRecord), deviceName)
    } else {
      // This path ignores deviceName and scanRecord.
      parseOldBleSideChannelData(readerInfo)
    }
  }

  private fun parseOldBleSideChannelData(readerInfo: ByteArray): BleManufacturingData {
    // readerInfo must hold at least four bytes, or indexing throws; byte 0 is never read.
    return BleManufacturingData("", readerInfo[1], readerInfo[2], readerInfo[3])
  }

  /**
   * This function uses native calls to LCR to parse BLE manufacturing data.
   */
  private fun parseNewBleSideChannelData(
    manufacturingDataNativeInterface: ManufacturingDataNativeInterface,
    manufacturingDataBytes: ByteArray,
    deviceName: String
  ): BleManufacturingData? {
    try {
      // The native result is cast directly, so an object of any other type raises
      // ClassCastException, caught below.
      return manufacturingDataNativeInterface.parse_manufacturing_data(
        manufacturingDataBytes,
        deviceName
      ) as BleManufacturingData
    } catch (e: ClassCastException) {
      logcat("RealBleScanner", LogPriority.WARN) { "Error casting side channel data: ${e.message}" }
      // Callers get null in place of an exception and must handle a missing result.
      return null
    }
  }
}

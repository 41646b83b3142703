package com.squareup.btscan

import android.bluetooth.le.ScanResult

import androidx.annotation.VisibleForTesting

import com.squareup.cardreader.BluetoothSideChannelInfo
import com.squareup.util.toBoolean

import logcat.LogPriority
import logcat.logcat

import okhttp3.internal.and

/**
 * Side-channel info is attached only when the reader data has at least 5 bytes, the record has a
 * device name and the mapper returns data. Every other path still reports the device and, when
 * data exists, its pairing flag.
 */
@VisibleForTesting
internal fun buildBleScanResult(
  result: ScanResult,
  bleManufacturingDataMapper: BleManufacturingDataMapper
): BleScanResult {
  val scanRecord = result.scanRecord
  // Fall back to the second manufacturer id if the first one has no data
  val readerInfo = scanRecord?.getManufacturerSpecificData(33406)
    ?: scanRecord?.getManufacturerSpecificData(2795)
  if (scanRecord == null || readerInfo == null) {
    return BleScanResult(result.device)
  }
  // Byte 0 holds the pairing flag; an empty array falls back to 0 instead of throwing.
  val lookingToPair = readerInfo.getOrElse(0) { 0 }.toBoolean()
  // Byte 4 is read below and the positional parser reads bytes 1 to 3, so 5 bytes is the minimum.
  if (readerInfo.size >= 5) {
    val deviceName = scanRecord.deviceName
    if (deviceName != null) {
      // On a parse failure the full flattened manufacturer data is logged, but the pairing flag is
      // still returned.
      val sideChannelData = bleManufacturingDataMapper.map(deviceName, scanRecord, readerInfo) ?: run {
        val readerInfoAsHexString = getFlattenManufacturerDataBytes(scanRecord)
        logcat("RealBleScanner", LogPriority.ERROR) {
          "Unable to parse side channel data: ${readerInfoAsHexString.contentToString()}"
        }
        return BleScanResult(result.device,
          lookingToPair)
      }
      val lastActiveBondingFailureReason = sideChannelData.bondingFailureHciCode
      val lastDisconnectReason = sideChannelData.lastDisconnectReasonHciCode
      val btleStatus = sideChannelData.crsBleDiagnosticStatusCode
      val sessionTraceId = sideChannelData.connectionSessionTraceId

      val accessoryProtocolSupported =
        readerInfo[4].getBitAtIndexAsBoolean(0)

      return BleScanResult(
        result.device, lookingToPair, BluetoothSideChannelInfo(
          lastActiveBondingFailureReason,
          lastDisconnectReason,
          btleStatus,
          accessoryProtocolSupported,
          sessionTraceId?.takeIf { it.isNotEmpty() }
        )
      )
    }

    // Reached only when the device name is null.
    logcat("RealBleScanner", LogPriority.ERROR) { "Device name should not be null" }
  }
  return BleScanResult(result.device, lookingToPair)
}

private fun Byte.getBitAtIndexAsBoolean(index: Int): Boolean {
  // `and` widens to Int, so the mask works on bit positions. Example: for byte 0x05, index 0 gives
  // 1 (true) and index 1 gives 0 (false).
  return (this and (1 shl index)).toByte().toBoolean()
}

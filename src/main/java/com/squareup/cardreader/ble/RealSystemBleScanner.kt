/*
 * Handles Android BLE scan callbacks for a filtered, low-latency scan and turns each ScanResult
 * into a RealBleScanResult that it passes to the BleScanner. startScan and stopScan are
 * synchronized on this instance, and both pass this same object as the callback, so a stop matches
 * the scan that was started. Single and batched results both go through buildBleScanResult. It
 * reads manufacturer data, takes a pairing flag from the first byte and, when the data is long
 * enough and the mapper decodes it, attaches side-channel diagnostics.
 */
package com.squareup.cardreader.ble

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import androidx.annotation.VisibleForTesting
import com.squareup.btscan.BleManufacturingDataMapper
import com.squareup.btscan.flattenManufacturerDataBytes
import com.squareup.cardreader.BluetoothSideChannelInfo
import com.squareup.util.toBoolean
import java.util.Locale
import javax.inject.Provider
import logcat.LogPriority.ERROR
import logcat.LogPriority.WARN
import logcat.logcat
import okhttp3.internal.and

/**
 * System BLE scanner that forwards scan results to the [BleScanner].
 */
@Suppress("DEPRECATION")
class RealSystemBleScanner(
  private val bluetoothLeScanner: Provider<BluetoothLeScanner>,
  private val bleScanner: Provider<BleScanner>,
  private val bleScanFilter: BleScanFilter,
  private val bleManufacturingDataMapper: BleManufacturingDataMapper,
) : ScanCallback(), SystemBleScanner {

  @Synchronized
  override fun startScan() {
    // This object is the registered callback, and stopScan must pass this same instance to end the
    // scan.
    val scanCallback = this

    val filters = bleScanFilter.createScanFiltersForSquarePos()

    val settings = ScanSettings.Builder()
      .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
      .build()

    // If the provider yields null, no scan starts and no error is raised.
    bluetoothLeScanner.get()?.startScan(filters, settings, scanCallback)
  }

  @Synchronized
  override fun stopScan() {
    bluetoothLeScanner.get()?.stopScan(this)
  }

  override fun onScanResult(
    callbackType: Int,
    result: ScanResult,
  ) {
    bleScanner.get().onBleDeviceFound(buildBleScanResult(result, bleManufacturingDataMapper))
  }

  override fun onBatchScanResults(results: List<ScanResult>) {
    // A batch is converted element by element and forwarded as one list in the same order.
    bleScanner.get().onBleDeviceFound(
      results.map { buildBleScanResult(it, bleManufacturingDataMapper) }
    )
  }

  override fun onScanFailed(errorCode: Int) {
    logcat(WARN, TAG) { String.format(Locale.US, "BLE Scan failed, code: %d", errorCode) }
    // The BleScanner is told of the failure, but the error code goes only to the log.
    bleScanner.get().onScanFailed()
  }

  companion object {
    private const val TAG = "RealSystemBleScanner"
    private const val BLE_SCANNER_TAG = "RealBleScanner"
    private const val SIDE_CHANNEL_MANUFACTURER_ID = 33406
    private const val LEGACY_SIDE_CHANNEL_MANUFACTURE_ID = 2795

    @JvmStatic
    @VisibleForTesting
    fun buildBleScanResult(
      result: ScanResult,
      bleManufacturingDataMapper: BleManufacturingDataMapper
    ): RealBleScanResult {
      val scanRecord = result.scanRecord
      // The legacy id is looked up only when the current id has no data, and readerInfo stays null
      // when neither is present.
      val readerInfo = scanRecord?.getManufacturerSpecificData(
        SIDE_CHANNEL_MANUFACTURER_ID
      ) ?: scanRecord?.getManufacturerSpecificData(
        LEGACY_SIDE_CHANNEL_MANUFACTURE_ID
      )

      return if (readerInfo != null && scanRecord != null) {
        // The first byte carries the pairing flag; missing data means not pairing
        val lookingToPair = readerInfo.getOrElse(0) { 0 }.toBoolean()
        // At least five bytes are needed because the plug-in flag is read from readerInfo[4]. A
        // 3-byte payload keeps only the pairing flag.
        if (readerInfo.size >= 5) {
          // manufacturer data is sufficiently large to deserialize device state
          val deviceName = scanRecord.deviceName
          // Without a device name the mapper is not called, so only the pairing flag is reported.
          if (deviceName == null) {
            logcat(ERROR, BLE_SCANNER_TAG) { "Device name should not be null" }
            RealBleScanResult(result.device, lookingToPair)
          } else {
            // The mapper receives the name, the whole scan record and the raw bytes, and it
            // returns null when it cannot decode them.
            val bleManufacturingData =
              bleManufacturingDataMapper.map(deviceName, scanRecord, readerInfo)
            if (bleManufacturingData == null) {
              // manufacturer specific data in the advertisement not recognized
              val flattenedManufacturingDataBytes =
                scanRecord.flattenManufacturerDataBytes
              logcat(BLE_SCANNER_TAG, ERROR) {
                "Unable to parse side channel data: $flattenedManufacturingDataBytes"
              }
              RealBleScanResult(result.device, lookingToPair)
            } else {
              // successfully deserialized readerState
              RealBleScanResult(
                result.device,
                lookingToPair,
                BluetoothSideChannelInfo(
                    bondingFailureHciCode = bleManufacturingData.bondingFailureHciCode,
                    lastDisconnectReasonHciCode =
                      bleManufacturingData.lastDisconnectReasonHciCode,
                    crsBleDiagnosticStatusCode =
                      bleManufacturingData.crsBleDiagnosticStatusCode,
                    isReaderPluggedInToExternalPower = readerInfo[4].getBitAtIndexAsBoolean(0),
                    connectionSessionTraceId =
                      bleManufacturingData.connectionSessionTraceId
                )
              )
            }
          }
        } else {
          // manufacturer data isn't large enough for us to deserialize device state
          RealBleScanResult(result.device, lookingToPair)
        }
      } else {
        // With no scan record or no matching manufacturer data, the result carries only the
        // device.
        RealBleScanResult(result.device)
      }
    }

    /**
     * Masks a single bit. For the byte 0b101, index 0 keeps the value 1 and index 1 gives 0, and
     * the masked value then goes through toBoolean.
     */
    private fun Byte.getBitAtIndexAsBoolean(index: Int) =
      (this and (0x1 shl index)).toByte().toBoolean()
  }
}

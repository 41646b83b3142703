/*
 * Runs a Bluetooth LE scan for card readers and publishes what it finds as an observable stream of
 * device lists. `startSearch` checks the preconditions, arms a timeout on the main thread and
 * starts one `Scan`. The `Scan` turns each platform callback into a `BleScanResult` through
 * `buildBleScanResult`. On the main thread it records the reader by address and re-emits the full
 * list. The scan ends through `stopSearch`, which runs on an explicit call, on the timeout or on a
 * scan failure. That call clears `activeScan`, stops the platform scan and completes the stream.
 */
package com.squareup.btscan

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES
import androidx.annotation.VisibleForTesting
import com.squareup.btscan.BtOperationResult.Failed
import com.squareup.btscan.BtOperationResult.Success
import com.squareup.btscan.DiscoveredDevice.SquareReaderDevice
import com.squareup.btscan.DiscoveryResult.DiscoveredDevices
import com.squareup.cardreader.BluetoothSideChannelInfo
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cdx.analytics.ConnectionAnalytics.ConnectionType
import com.squareup.cdx.analytics.ConnectionAnalytics.DevicedDetectedAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.ScanAnalytics
import com.squareup.cdx.analytics.ConnectionAnalytics.ScanFailedAnalytics
import com.squareup.cdx.analytics.ConnectionAnalyticsLogger
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logging.BtScanAnalytics
import com.squareup.logging.BtScanAnalytics.ScanType.Ble
import com.squareup.logging.BtScanAnalytics.StartFailureReason.AlreadyRunning
import com.squareup.logging.BtScanAnalytics.StartFailureReason.BtDisabled
import com.squareup.logging.BtScanAnalytics.StartFailureReason.BtNotSupported
import com.squareup.logging.BtScanAnalytics.StartFailureReason.NoPermission
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread
import com.squareup.util.toBoolean
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import logcat.LogPriority
import logcat.LogPriority.INFO
import logcat.LogPriority.WARN
import logcat.logcat
import okhttp3.internal.and

@SingleIn(AppScope::class)
class RealBleCardreaderScanner @Inject constructor(
  private val mainThread: MainThread,
  private val bluetoothUtils: BluetoothUtils,
  private val bleScanFilter: BleScanFilter,
  private val bluetoothLeScanner: Provider<BluetoothLeScanner?>,
  @Main private val threadEnforcer: ThreadEnforcer,
  private val btScanAnalytics: BtScanAnalytics,
  private val connectionAnalyticsLogger: ConnectionAnalyticsLogger,
  private val bleManufacturingDataMapper: BleManufacturingDataMapper
) : BleCardreaderScanner {
  /**
   * At most one scan is held at a time, and `isSearching` is derived from it. `startSearch` sets
   * this field and `stopSearch` clears it, both on the main thread.
   */
  private var activeScan: Scan? = null
  private val isSearching: Boolean
  get() = activeScan != null

  /**
   * Serves as both the platform scan callback and the owner of one scan's results. Because `this`
   * is passed to both `startScan` and `stopScan`, the same instance must be used to stop it.
   */
  inner class Scan : ScanCallback() {
    /**
     * Keyed by device address, so a reader heard many times appears once. The linked map keeps
     * emitted lists in first-seen order.
     */
    private val cardreaders: MutableMap<String, SquareReaderDevice> = LinkedHashMap()

    /**
     * A publish subject only delivers emissions made after a subscriber attaches. A caller that
     * subscribes late misses earlier snapshots, but each later snapshot carries the whole list.
     */
    private val bleResults: PublishSubject<DiscoveryResult> = PublishSubject.create()

    // True if an error occurred while scanning.
    // All error handling is done on the main thread.
    private var error = false

    /**
     * Returns `BtDisabled` when the scanner provider yields null. In that case `startSearch`
     * cancels the timeout and clears `activeScan`.
     */
    fun start(): BtOperationResult<Observable<DiscoveryResult>> {
      threadEnforcer.confine()
      val scanner = bluetoothLeScanner.get()
      if (scanner == null) {
        return Failed.BtDisabled
      }

      scanner.startScan(
        bleScanFilter.createScanFiltersForSquarePos(),
        bleScanFilter.createScanSettings(),
        this
      )
      return Success(bleResults)
    }

    /**
     * The stream is completed even when no scanner is available, so subscribers always see the end
     * of the search.
     */
    fun stop() {
      threadEnforcer.confine()
      logcat(INFO, TAG) { "Stopping scanning of ble devices." }

      val scanner = bluetoothLeScanner.get()
      if (scanner != null) {
        scanner.stopScan(this)
      }

      bleResults.onComplete()
    }

    /**
     * This platform callback may arrive off the main thread, so the state change, emission and
     * stop are posted there. Subscribers get a final snapshot before the stream completes.
     */
    override fun onScanFailed(errorCode: Int) {
      logcat(LogPriority.ERROR, TAG) { String.format(Locale.US, "Failed to ble scan: %d", errorCode) }
      mainThread.execute {
        error = true
        emitResults()
        stopSearch()
      }
    }

    /**
     * Each call emits a fresh copy of every reader seen so far, not only the newest one.
     */
    private fun emitResults() {
      threadEnforcer.confine()
      bleResults.onNext(
        if (error)
          DiscoveredDevices(cardreaders.values.toList())
        else
          DiscoveredDevices(cardreaders.values.toList())
      )
    }

    override fun onScanResult(
      callbackType: Int,
      result: ScanResult
    ) {
      // Parsing happens on the callback thread before the `isSearching` check. Only the map update
      // and emission are posted to the main thread.
      val bleScanResult = buildBleScanResult(result, bleManufacturingDataMapper)
      // Once `stopSearch` has cleared `activeScan`, any results that arrive late are dropped.
      if (isSearching) {
        mainThread.execute {
          val bluetoothDevice = bleScanResult.device
          val address = bluetoothDevice.address ?: ""
          val name = bluetoothDevice.name
          // Devices with no name are logged as unsupported and are never added to the list or
          // emitted.
          if (name == null) {
            connectionAnalyticsLogger.logUnsupportedDeviceFound(
              DevicedDetectedAnalytics(
                deviceAddress = address,
                connectionType = ConnectionType.BLE.connectionType,
                deviceName = "",
                firmVersion = ""
              )
            )
            btScanAnalytics.logFoundUnsupportedDevice("", address, Ble)
            return@execute
          }
          val deviceName = name
          val previouslySeen = cardreaders[address]

          // A known address is replaced only when its pairing flag turns from false to true. For
          // example, a reader first seen with `lookingToPair=false` and then advertising true is
          // updated and re-emitted. A change from true back to false, or a repeat with no change,
          // is ignored without logging or emitting.
          if (previouslySeen != null) {
            if ((previouslySeen.isLookingToPair != bleScanResult.lookingToPair) &&
              (bleScanResult.lookingToPair)
            ) {
              cardreaders[address] = SquareReaderDevice(
                address = address,
                name = deviceName,
                type = bluetoothDevice.type,
                isLookingToPair = bleScanResult.lookingToPair,
                bluetoothSideChannel = bleScanResult.sideChannelInfo
              )
            } else {
              return@execute
            }
          } else {
            cardreaders[address] = SquareReaderDevice(
              address = address,
              name = deviceName,
              type = bluetoothDevice.type,
              isLookingToPair = bleScanResult.lookingToPair,
              bluetoothSideChannel = bleScanResult.sideChannelInfo
            )
          }

          connectionAnalyticsLogger.logSupportedDeviceFound(
            DevicedDetectedAnalytics(
              deviceAddress = address,
              connectionType = ConnectionType.BLE.connectionType,
              deviceName = deviceName,
              firmVersion = "",
              metadata = bleScanResult.sideChannelInfo?.let {
                // The metadata map is built only when side channel info was parsed. Otherwise
                // `metadata` is null.
                mapOf(
                  "lastBondingFailureCode" to it.lastBondingFailureCode.toString(),
                  "lastDisconnectReasonCode" to it.lastDisconnectReasonCode.toString(),
                  "bleDiagnosticStatusCode" to it.bleDiagnosticStatusCode.toString(),
                  "coreDumpPresent" to it.coreDumpPresent.toString(),
                  "isLookingToPair" to bleScanResult.lookingToPair.toString(),
                  "connectionSessionTraceId" to it.connectionSessionTraceId.orEmpty()
                )
              }
            )
          )
          btScanAnalytics.logFoundDevice(deviceName, address, Ble)
          emitResults()
        }
      }
    }

    /**
     * Batched results go through the same per-result path, so deduplication and emission behave
     * identically.
     */
    override fun onBatchScanResults(results: List<ScanResult>) {
      for (result in results) {
        onScanResult(CALLBACK_TYPE_ALL_MATCHES, result)
      }
    }
  }

  /**
   * The checks run in a fixed order: already running, BLE unsupported, Bluetooth disabled,
   * permission missing. The first one that fails is logged to both analytics sinks and returned.
   */
  override fun startSearch(timeoutMillis: Int): BtOperationResult<Observable<DiscoveryResult>> {
    threadEnforcer.confine()
    if (isSearching) {
      btScanAnalytics.logScanStartFailed(Ble, AlreadyRunning)
      connectionAnalyticsLogger.logScanStartFailed(
        ScanFailedAnalytics(
          reason = Failed.AlreadyRunning.toString(),
          connectionType = ConnectionType.BLE.connectionType,
          scanType = "Ble"
        )
      )
      return Failed.AlreadyRunning
    }
    if (!bluetoothUtils.supportsBle()) {
      btScanAnalytics.logScanStartFailed(Ble, BtNotSupported)
      connectionAnalyticsLogger.logScanStartFailed(
        ScanFailedAnalytics(
          reason = Failed.BtNotSupported.toString(),
          connectionType = ConnectionType.BLE.connectionType,
          scanType = "Ble"
        )
      )
      return Failed.BtNotSupported
    }
    if (!bluetoothUtils.isEnabled()) {
      btScanAnalytics.logScanStartFailed(Ble, BtDisabled)
      connectionAnalyticsLogger.logScanStartFailed(
        ScanFailedAnalytics(
          reason = Failed.BtDisabled.toString(),
          connectionType = ConnectionType.BLE.connectionType,
          scanType = "Ble"
        )
      )
      return Failed.BtDisabled
    }

    if (!bluetoothUtils.hasPermission()) {
      btScanAnalytics.logScanStartFailed(Ble, NoPermission)
      connectionAnalyticsLogger.logScanStartFailed(
        ScanFailedAnalytics(
          reason = NoPermission.toString(),
          connectionType = ConnectionType.BLE.connectionType,
          scanType = "Ble"
        )
      )
      return Failed.BtPermissionNotGranted
    }

    logcat(INFO, TAG) { "Starting to scan for ble devices." }

    // The timeout is armed before the scan starts, so a failed start must cancel it.
    mainThread.executeDelayed(::onTimeout, timeoutMillis.toLong())

    // `activeScan` is set before `start()` runs, so results arriving during startup already pass
    // the `isSearching` check.
    return Scan().apply { activeScan = this }
      .start()
      .also {
        // This `return` exits `startSearch` with the failure, so the start analytics are logged
        // only on success.
        if (it !is Success<*>) {
          mainThread.cancel(::onTimeout)
          activeScan = null
          return it
        }
        btScanAnalytics.logScanStarted(Ble)
        connectionAnalyticsLogger.logScanStarted(
          ScanAnalytics(
            connectionType = ConnectionType.BLE.connectionType,
            scanType = "Ble"
          )
        )
      }
  }

  /**
   * Posted by `executeDelayed`, so it runs on the main thread that `stopSearch` requires.
   */
  private fun onTimeout() {
    logcat(INFO, TAG) { "Scan timed out" }
    stopSearch()
  }

  override fun stopSearch() {
    threadEnforcer.confine()
    // The timeout is cancelled first, so a manual stop prevents a later timeout-driven stop.
    mainThread.cancel(::onTimeout)

    val scan = activeScan
    if (scan == null) {
      logcat(WARN, TAG) { "stopSearch: already stopped!" }
      return
    }

    // The field is cleared before `stop()`, so callbacks still queued see `isSearching` as false.
    activeScan = null
    scan.stop()
    btScanAnalytics.logScanStopped(Ble)
    connectionAnalyticsLogger.logScanStopped(
      ScanAnalytics(
        connectionType = ConnectionType.BLE.connectionType,
        scanType = "Ble"
      )
    )
  }

  companion object {
    private const val TAG = "RealBleScanner"
  }
}

/**
 * Parses the manufacturer-specific advertisement data into a pairing flag and optional side
 * channel info. Whatever cannot be parsed is left at the `BleScanResult` defaults.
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
  // If the manufacturer data is an empty array, this reads 0 instead of throwing.
  val lookingToPair = readerInfo.getOrElse(0) { 0 }.toBoolean()
  // At least five bytes are needed, because byte 4 holds the accessory protocol bit.
  if (readerInfo.size >= 5) {
    val deviceName = scanRecord.deviceName
    if (deviceName != null) {
      // If the mapper returns null, the raw manufacturer bytes are logged and only the device and
      // pairing flag are returned.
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

      // Bit 0 of byte 4 gives the accessory protocol flag.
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

    // Reached when the data is long enough but the record has no device name. The result keeps the
    // pairing flag but has no side channel info.
    logcat("RealBleScanner", LogPriority.ERROR) { "Device name should not be null" }
  }
  return BleScanResult(result.device, lookingToPair)
}

/**
 * Masks a single bit, then converts the result with `toBoolean`. For example, at index 0 the byte
 * 0x05 masks to 1 and 0x04 masks to 0.
 */
private fun Byte.getBitAtIndexAsBoolean(index: Int): Boolean {
  return (this and (1 shl index)).toByte().toBoolean()
}

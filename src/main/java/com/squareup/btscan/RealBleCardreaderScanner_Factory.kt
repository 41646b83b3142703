/*
 * Builds RealBleCardreaderScanner instances for Dagger from eight providers of its dependencies.
 * The companion's create stores the providers, get resolves them, and newInstance calls the
 * scanner's constructor. Only the BluetoothLeScanner dependency reaches the scanner still wrapped
 * in its Provider, and its type allows a null value.
 */
package com.squareup.btscan

import android.bluetooth.le.BluetoothLeScanner

import com.squareup.cardreader.BluetoothUtils
import com.squareup.cdx.analytics.ConnectionAnalyticsLogger
import com.squareup.logging.BtScanAnalytics
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.MainThread

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
)
/**
 * Holds only providers, so building the factory resolves no dependency; each one is looked up only
 * when get runs.
 */
class RealBleCardreaderScanner_Factory(
  private val mainThread: Provider<MainThread>,
  private val bluetoothUtils: Provider<BluetoothUtils>,
  private val bleScanFilter: Provider<BleScanFilter>,
  private val bluetoothLeScanner: Provider<BluetoothLeScanner?>,
  private val threadEnforcer: Provider<ThreadEnforcer>,
  private val btScanAnalytics: Provider<BtScanAnalytics>,
  private val connectionAnalyticsLogger: Provider<ConnectionAnalyticsLogger>,
  private val bleManufacturingDataMapper: Provider<BleManufacturingDataMapper>
) : Factory<RealBleCardreaderScanner> {
  /**
   * Calls get() on seven providers each time a scanner is requested, but hands over
   * bluetoothLeScanner unresolved, so the scanner decides when to fetch it and must handle a null
   * result.
   */
  public override fun `get`(): RealBleCardreaderScanner = newInstance(mainThread.get(),
      bluetoothUtils.get(), bleScanFilter.get(), bluetoothLeScanner, threadEnforcer.get(),
      btScanAnalytics.get(), connectionAnalyticsLogger.get(), bleManufacturingDataMapper.get())

  public companion object {
    // Exposed as a static method for Java callers; it only wraps the providers and creates no
    // scanner.
    @JvmStatic
    public fun create(
      mainThread: Provider<MainThread>,
      bluetoothUtils: Provider<BluetoothUtils>,
      bleScanFilter: Provider<BleScanFilter>,
      bluetoothLeScanner: Provider<BluetoothLeScanner?>,
      threadEnforcer: Provider<ThreadEnforcer>,
      btScanAnalytics: Provider<BtScanAnalytics>,
      connectionAnalyticsLogger: Provider<ConnectionAnalyticsLogger>,
      bleManufacturingDataMapper: Provider<BleManufacturingDataMapper>
    ): RealBleCardreaderScanner_Factory = RealBleCardreaderScanner_Factory(mainThread,
        bluetoothUtils, bleScanFilter, bluetoothLeScanner, threadEnforcer, btScanAnalytics,
        connectionAnalyticsLogger, bleManufacturingDataMapper)

    // Lets callers that already hold resolved values skip the providers, though bluetoothLeScanner
    // must still be passed as a Provider to match the scanner's constructor.
    @JvmStatic
    public fun newInstance(
      mainThread: MainThread,
      bluetoothUtils: BluetoothUtils,
      bleScanFilter: BleScanFilter,
      bluetoothLeScanner: Provider<BluetoothLeScanner?>,
      threadEnforcer: ThreadEnforcer,
      btScanAnalytics: BtScanAnalytics,
      connectionAnalyticsLogger: ConnectionAnalyticsLogger,
      bleManufacturingDataMapper: BleManufacturingDataMapper
    ): RealBleCardreaderScanner = RealBleCardreaderScanner(mainThread, bluetoothUtils, bleScanFilter,
        bluetoothLeScanner, threadEnforcer, btScanAnalytics, connectionAnalyticsLogger,
        bleManufacturingDataMapper)
  }
}

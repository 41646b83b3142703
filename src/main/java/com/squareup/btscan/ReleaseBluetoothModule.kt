package com.squareup.btscan

import com.squareup.logging.BtScanAnalytics
import com.squareup.logging.RealBtScanAnalytics
import dagger.Binds
import dagger.Module

/**
 * The Bluetooth streams of a release build, read from the system's Bluetooth broadcasts, and the
 * BLE reader scanner over the system's LE scanner, which logs its scans through [BtScanAnalytics].
 */
@Module
internal abstract class ReleaseBluetoothModule {
  @Binds
  abstract fun bindBluetoothStatusStream(receiver: BluetoothStatusReceiver): BluetoothStatusStream

  @Binds
  abstract fun bindBluetoothEventsStream(stream: RealBluetoothEventsStream): BluetoothEventsStream

  @Binds
  abstract fun bindBleCardreaderScanner(scanner: RealBleCardreaderScanner): BleCardreaderScanner

  @Binds
  abstract fun bindBleManufacturingDataMapper(
    mapper: RealBleManufacturingDataMapper
  ): BleManufacturingDataMapper

  @Binds
  abstract fun bindBtScanAnalytics(analytics: RealBtScanAnalytics): BtScanAnalytics
}

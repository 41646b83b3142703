package com.squareup.btscan

import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.logging.BtScanAnalytics
import com.squareup.logging.RealBtScanAnalytics
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import mortar.Scoped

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

  /** In the app scope's Scoped set, so that the two register for their broadcasts while it lives. */
  @Binds @IntoSet @ForScope(AppScope::class)
  abstract fun scopeBluetoothStatusReceiver(receiver: BluetoothStatusReceiver): Scoped

  @Binds @IntoSet @ForScope(AppScope::class)
  abstract fun scopeBluetoothEventsStream(stream: RealBluetoothEventsStream): Scoped

  @Binds
  abstract fun bindBleCardreaderScanner(scanner: RealBleCardreaderScanner): BleCardreaderScanner

  @Binds
  abstract fun bindBleManufacturingDataMapper(
    mapper: RealBleManufacturingDataMapper
  ): BleManufacturingDataMapper

  @Binds
  abstract fun bindBtScanAnalytics(analytics: RealBtScanAnalytics): BtScanAnalytics
}

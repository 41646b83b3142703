/*
 * Dagger factory for BluetoothStatusReceiver. create only wraps the three Providers without
 * resolving them. Each get() call resolves every Provider and passes the values to newInstance, so
 * every call constructs a new receiver.
 */
package com.squareup.btscan

import android.app.Application
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class BluetoothStatusReceiver_Factory(
  private val bluetoothUtils: Provider<BluetoothUtils>,
  private val application: Provider<Application>,
  private val analyticsLogger: Provider<CardreaderAnalyticsLogger>
) : Factory<BluetoothStatusReceiver> {
  override fun get(): BluetoothStatusReceiver =
      newInstance(bluetoothUtils.get(), application.get(), analyticsLogger.get())

  companion object {
    @JvmStatic
    fun create(
      bluetoothUtils: Provider<BluetoothUtils>,
      application: Provider<Application>,
      analyticsLogger: Provider<CardreaderAnalyticsLogger>
    ): BluetoothStatusReceiver_Factory =
        BluetoothStatusReceiver_Factory(bluetoothUtils, application, analyticsLogger)

    // Builds the receiver straight from already-resolved dependencies, with no Providers involved.
    @JvmStatic
    fun newInstance(
      bluetoothUtils: BluetoothUtils,
      application: Application,
      analyticsLogger: CardreaderAnalyticsLogger
    ): BluetoothStatusReceiver = BluetoothStatusReceiver(bluetoothUtils, application, analyticsLogger)
  }
}

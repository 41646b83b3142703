/*
 * Turns each value of the Bluetooth status stream into an analytics event while its Mortar scope
 * is active. onEnterScope launches one coroutine in the coroutine scope derived from the Mortar
 * scope, and that coroutine collects latest(). A true value logs a BluetoothOn event carrying the
 * adapter's supported feature flags, and a false value logs BluetoothOff. collectLatest cancels a
 * logging block that is still running when a newer value arrives.
 */
package com.squareup.btscan

import androidx.annotation.VisibleForTesting
import com.squareup.analytics.Analytics
import com.squareup.cardreader.BluetoothUtils
import com.squareup.logging.BtScanAnalytics
import com.squareup.mortar.asCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped

/**
 * Logs analytics when the bluetooth stream changes turning off or on.
 */
class BluetoothStreamLogger @Inject constructor(
  private val bluetoothStatusStream: BluetoothStatusStream,
  internal val analytics: Analytics,
  private val bluetoothUtils: BluetoothUtils
) : Scoped {

  override fun onEnterScope(scope: MortarScope) {
    scope.asCoroutineScope().launch {
      bluetoothStatusStream.latest()
          .collectLatest { if (it) analytics.logEvent(bluetoothOnEvent()) else analytics.logEvent(BtScanAnalytics.BluetoothEvent.BluetoothOff) }
    }
  }

  /**
   * Nothing is released here; the collection runs in the coroutine scope derived from the Mortar
   * scope given to onEnterScope.
   */
  override fun onExitScope() {
  }

  @VisibleForTesting
  internal fun bluetoothOnEvent(): BtScanAnalytics.BluetoothEvent.BluetoothOn {
    // Queried each time an On event is built rather than cached, so the flags reflect the adapter
    // when the stream reported Bluetooth on.
    val supportedFeatures = bluetoothUtils.supportedBluetoothFeatures()
    val le2MPhySupported = supportedFeatures.isLe2MPhySupported
    val leCodedPhySupported = supportedFeatures.isLeCodedPhySupported
    val leExtendedAdvertisingSupported = supportedFeatures.isLeExtendedAdvertisingSupported
    val lePeriodicAdvertisingSupported = supportedFeatures.isLePeriodicAdvertisingSupported
    val multipleAdvertisementSupported = supportedFeatures.isMultipleAdvertisementSupported
    val offloadedFilteringSupported = supportedFeatures.isOffloadedFilteringSupported
    val offloadedScanBatchingSupported = supportedFeatures.isOffloadedScanBatchingSupported
    return BtScanAnalytics.BluetoothEvent.BluetoothOn(
        leExtendedAdvertisingSupported = leExtendedAdvertisingSupported,
        le2MPhySupported = le2MPhySupported,
        leCodedPhySupported = leCodedPhySupported,
        lePeriodicAdvertisingSupported = lePeriodicAdvertisingSupported,
        multipleAdvertisementSupported = multipleAdvertisementSupported,
        offloadedFilteringSupported = offloadedFilteringSupported,
        offloadedScanBatchingSupported = offloadedScanBatchingSupported,
    )
  }
}

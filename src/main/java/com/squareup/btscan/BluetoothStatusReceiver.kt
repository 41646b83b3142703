/*
 * Tracks whether the Bluetooth adapter is enabled, for the app scope. While its Mortar scope is
 * active, it is registered for adapter state-change broadcasts. Each broadcast is logged to logcat
 * and analytics, then may update a flow that latest() hands to collectors. The flow starts from
 * BluetoothUtils.isEnabled() at construction, so it has a value before any broadcast arrives.
 */
package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.Contexts
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped

/**
 * Receiver that listens to bluetooth adapter state change broadcasts, logs them and exposes
 * whether bluetooth is enabled.
 */
@SingleIn(AppScope::class)
class BluetoothStatusReceiver @Inject constructor(
  private val bluetoothUtils: BluetoothUtils,
  private val application: Application,
  private val analyticsLogger: CardreaderAnalyticsLogger,
) : BroadcastReceiver(), BluetoothStatusStream, Scoped {
  /**
   * Seeded once at construction, after which onReceive is the only place that writes it.
   */
  private val enabledStateflow: MutableStateFlow<Boolean> =
    MutableStateFlow(bluetoothUtils.isEnabled())

  override fun onEnterScope(scope: MortarScope) {
    Contexts.safeRegisterReceiver(
      application,
      this,
      IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
    )
  }

  /**
   * Pairs with the registration in onEnterScope; Android's unregisterReceiver throws
   * IllegalArgumentException if this receiver is not currently registered.
   */
  override fun onExitScope() {
    application.unregisterReceiver(this)
  }

  override fun onReceive(
    context: Context,
    intent: Intent,
  ) {
    // A broadcast without the extra yields -1, which is named "Unknown" below and leaves the flow
    // unchanged.
    val state =
      intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
    logcat(LogPriority.INFO) { String.format(Locale.US, "Received bluetooth state: %s", state) }
    val statusName =
      when (state) {
        BluetoothAdapter.STATE_TURNING_ON -> "Turning On"
        BluetoothAdapter.STATE_ON -> "On"
        BluetoothAdapter.STATE_TURNING_OFF -> "Turning Off"
        BluetoothAdapter.STATE_OFF -> "Off"
        else -> "Unknown"
      }
    val loggableStatus = CardreaderAnalytics.BluetoothStatusChangedAnalytics(
      statusName,
      bluetoothUtils.supportsBle(),
      bluetoothUtils.supportsBluetooth()
    )
    analyticsLogger.logBluetoothStatusChanged(loggableStatus)
    // Turning off already counts as disabled, but turning on waits for STATE_ON; STATE_TURNING_ON
    // and unknown states keep the previous value.
    when (state) {
      BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.STATE_OFF -> enabledStateflow.value = false
      BluetoothAdapter.STATE_ON -> enabledStateflow.value = true
      else -> {}
    }
  }

  override fun latest(): StateFlow<Boolean> = enabledStateflow
}

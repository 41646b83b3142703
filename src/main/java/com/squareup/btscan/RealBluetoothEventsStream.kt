/*
 * Turns system Bluetooth broadcasts into an app-wide Rx stream of BluetoothEvent values keyed by
 * WirelessConnection. While its Mortar scope is live, the object registers itself as a receiver
 * for bond-state changes and device discovery. onReceive maps each matching intent into an event
 * and pushes it to a relay, which events() exposes read-only. Nothing is emitted before
 * onEnterScope or after onExitScope.
 */
package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothDevice.ACTION_BOND_STATE_CHANGED
import android.bluetooth.BluetoothDevice.ACTION_FOUND
import android.bluetooth.BluetoothDevice.BOND_BONDED
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.btscan.BluetoothEventsStream.BluetoothEvent
import com.squareup.btscan.BluetoothEventsStream.Event.BondEvent
import com.squareup.btscan.BluetoothEventsStream.Event.DiscoveredEvent
import com.squareup.cardreader.WirelessConnection
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.Contexts
import io.reactivex.Observable
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

@SingleIn(AppScope::class)
internal class RealBluetoothEventsStream @Inject constructor(
  private val application: Application
) : BroadcastReceiver(),
  Scoped,
  BluetoothEventsStream {
  /**
   * A PublishRelay does not replay, so a late subscriber misses earlier broadcasts, and it never
   * emits errors or completion.
   */
  private val bluetoothBroadcastEvents = PublishRelay.create<BluetoothEventsStream.BluetoothEvent>()

  override fun events(): Observable<BluetoothEventsStream.BluetoothEvent> =
    bluetoothBroadcastEvents.hide()
  override fun onEnterScope(scope: MortarScope) {
    val filter = IntentFilter().apply {
      addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
      addAction(BluetoothDevice.ACTION_FOUND)
    }
    Contexts.safeRegisterReceiver(application, this, filter)
  }

  override fun onExitScope() {
    // This must pair with the registration in onEnterScope, because unregistering a receiver that
    // is not registered throws IllegalArgumentException.
    application.unregisterReceiver(this)
  }

  override fun onReceive(context: Context, intent: Intent) {
    // Intents without a device extra are dropped before any event is built.
    val btDevice = intent.getParcelableExtra<BluetoothDevice>(
      BluetoothDevice.EXTRA_DEVICE
    ) ?: return

    val wirelessConnection = WirelessConnection.forBluetoothDevice(btDevice)

    when (intent.action) {
      ACTION_BOND_STATE_CHANGED -> {
        val prevState = intent.getIntExtra(
          BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE,
          Int.MIN_VALUE
        )
        val newState = intent.getIntExtra(
          BluetoothDevice.EXTRA_BOND_STATE,
          Int.MIN_VALUE
        )
        // Only moves into or out of BOND_BONDED emit, so BOND_NONE to BOND_BONDING emits nothing.
        // A missing extra reads as Int.MIN_VALUE, which counts as not bonded.
        if (prevState != BOND_BONDED && newState == BOND_BONDED) {
          bluetoothBroadcastEvents.accept(
            BluetoothEvent(
              wirelessConnection!!,
              BondEvent.Bonded
            )
          )
        }
        if (prevState == BOND_BONDED && newState != BOND_BONDED) {
          bluetoothBroadcastEvents.accept(
            BluetoothEvent(
              wirelessConnection!!,
              BondEvent.Unbonded
            )
          )
        }
      }
      ACTION_FOUND -> {
        bluetoothBroadcastEvents.accept(
          BluetoothEvent(
            wirelessConnection!!,
            DiscoveredEvent
          )
        )
      }
    }
  }
}

/*
 * Sends USB detach broadcasts on to the UsbDiscoverer. The enabler registers the receiver with the
 * application when the app scope is entered and removes it when the scope is exited, so detaches
 * arrive only between those two calls.
 */
package com.squareup.usb

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager.ACTION_USB_DEVICE_DETACHED
import android.hardware.usb.UsbManager.EXTRA_DEVICE
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

/** Hands each detached USB device to the [UsbDiscoverer]; [UsbDetachedReceiverEnabler] registers it. */
class UsbDetachedReceiver @Inject constructor(
  private val usbDiscoverer: UsbDiscoverer
) : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    // Any intent with an action other than a USB detach is ignored.
    if (intent.action != ACTION_USB_DEVICE_DETACHED) return
    // An intent with no device extra is dropped and is not passed to the discoverer.
    @Suppress("DEPRECATION")
    val device: UsbDevice = intent.getParcelableExtra(EXTRA_DEVICE) ?: return
    usbDiscoverer.onDeviceDetached(device)
  }

  interface Component {
    fun inject(receiver: UsbDetachedReceiver)
  }
}

/** Registers the [UsbDetachedReceiver] while the app scope lives. */
@SingleIn(AppScope::class)
class UsbDetachedReceiverEnabler @Inject constructor(
  private val application: Application,
  private val receiver: UsbDetachedReceiver
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    application.registerReceiver(receiver, IntentFilter(ACTION_USB_DEVICE_DETACHED))
  }

  override fun onExitScope() {
    // This call must follow the registration in onEnterScope, because unregistering a receiver
    // that is not registered throws IllegalArgumentException.
    application.unregisterReceiver(receiver)
  }
}

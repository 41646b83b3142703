package com.squareup.usb

import android.app.Activity
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager.EXTRA_DEVICE
import android.os.Bundle
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.AppServiceProvider
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

/**
 * Started by the system when a USB device is attached: hands the device to the [UsbDiscoverer]
 * and finishes at once. The app's component, found through the running SDK's app scope, injects it.
 */
class UsbAttachedActivity : Activity() {
  @Inject lateinit var usbDiscoverer: UsbDiscoverer

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The discoverer lives in the app scope, so a reader attached before authorize is kept too.
    val services = AppDelegate.Locator.appDelegate as AppServiceProvider
    (services.getSystemService(Component::class.java.name) as Component).inject(this)
    @Suppress("DEPRECATION")
    val device: UsbDevice? = intent?.getParcelableExtra(EXTRA_DEVICE)
    if (device != null) usbDiscoverer.onDeviceAttached(device)
    finish()
  }

  interface Component {
    fun inject(activity: UsbAttachedActivity)
  }
}

/**
 * Turns [UsbAttachedActivity] on while the app scope lives, so attached readers reach the app,
 * and off again when it ends.
 */
@SingleIn(AppScope::class)
class UsbAttachedActivityEnabler @Inject constructor(
  private val application: android.app.Application
) : Scoped {
  override fun onEnterScope(scope: MortarScope) = setEnabled(true)

  override fun onExitScope() = setEnabled(false)

  private fun setEnabled(enabled: Boolean) {
    application.packageManager.setComponentEnabledSetting(
      android.content.ComponentName(application, UsbAttachedActivity::class.java),
      if (enabled) {
        android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
      } else {
        android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
      },
      android.content.pm.PackageManager.DONT_KILL_APP
    )
  }
}

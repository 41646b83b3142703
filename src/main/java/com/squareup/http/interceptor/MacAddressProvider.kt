/*
 * Reads the Wi-Fi MAC address once per app scope and caches it, giving "unavailable" when the
 * platform throws a SecurityException.
 */
package com.squareup.http.interceptor

import android.annotation.SuppressLint
import android.net.wifi.WifiManager
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

/**
 * Provide the device's mac address.
 */
@SuppressLint("HardwareIds")
@SingleIn(AppScope::class)
class MacAddressProvider @Inject constructor(private val wifiManager: WifiManager) {

  /**
   * A null connectionInfo yields null, and that null is cached too.
   */
  val macAddress: String? by lazy {
    try {
      wifiManager.connectionInfo?.macAddress
    } catch (ex: SecurityException) {
      "unavailable"
    }
  }
}

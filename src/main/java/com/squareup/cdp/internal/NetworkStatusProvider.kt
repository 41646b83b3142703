package com.squareup.cdp.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Tells what network the device is on when a message is logged.
 */
class NetworkStatusProvider private constructor(
  private val connectivityManager: ConnectivityManager?
) {
  /** Whether the device has a network connection. */
  val isConnected: Boolean
    get() = capabilities() != null

  /** The kind of network the device is on: "wifi", "cellular", "ethernet", "other" or "none". */
  val connectionType: String
    get() {
      val capabilities = capabilities() ?: return "none"
      return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
        else -> "other"
      }
    }

  private fun capabilities(): NetworkCapabilities? =
    try {
      connectivityManager?.let { it.getNetworkCapabilities(it.activeNetwork) }
    } catch (e: SecurityException) {
      null
    }

  companion object {
    @JvmStatic
    fun create(context: Context): NetworkStatusProvider = NetworkStatusProvider(
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    )
  }
}

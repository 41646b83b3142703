package com.squareup.cdx.analytics

import com.squareup.connectivity.InternetConnectionType

/**
 * How this device (the point of sale) is connected to the internet, by the name logged with
 * printer events.
 */
enum class PosConnectionNetworkType(val analyticsName: String) {
  NONE("none"),
  WIFI("wifi"),
  CELLULAR("cellular"),
  ETHERNET("ethernet"),
  OTHER("other");

  companion object {
    fun fromInternetConnectionType(type: InternetConnectionType): PosConnectionNetworkType =
      when (type) {
        InternetConnectionType.NONE -> NONE
        InternetConnectionType.WIFI -> WIFI
        InternetConnectionType.CELLULAR -> CELLULAR
        InternetConnectionType.ETHERNET -> ETHERNET
        InternetConnectionType.OTHER -> OTHER
      }
  }
}

package com.squareup.connectivity

/** The kind of network the device reaches the internet through, or [NONE]. */
enum class InternetConnectionType {
  NONE,
  WIFI,
  CELLULAR,
  ETHERNET,
  OTHER,
}

package com.squareup.connectivity

import android.net.NetworkCapabilities

/** Reports changes of the network connection to analytics. */
interface ConnectivityStatusLogger {
  fun logConnectionType(
    connectionType: InternetConnectionType,
    networkCapabilities: NetworkCapabilities?,
    useApi24ConnectivityApis: Boolean,
    useInternetValidation: Boolean,
  )
}

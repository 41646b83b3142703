package com.squareup.connectivity

import kotlinx.coroutines.flow.StateFlow

/** Watches the device's network connection. */
interface ConnectivityMonitor {
  /** Whether the internet can be reached, updated as the network changes. */
  fun internetState(): StateFlow<InternetState>

  /** The kind of network the internet is reached through, updated as the network changes. */
  fun internetConnection(): StateFlow<InternetConnectionType>
}

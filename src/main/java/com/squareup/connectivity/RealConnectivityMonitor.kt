/*
 * Turns Android network callbacks into two state flows: whether the internet is reachable, and
 * over which transport. The constructor seeds both flows from the active network and then
 * registers the callback on the main context. Each callback records or drops a network in networks
 * and picks the capabilities that stand for the device. It passes them to update, which derives
 * the state and type and logs each change of type.
 */
package com.squareup.connectivity

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.squareup.connectivity.flags.DoNotUseInternetValidationFlag
import com.squareup.connectivity.flags.UseApi24NetworkConnectivityApisFlag
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Follows the device's network through [connectivityManager]: the callback is registered on the
 * main thread, and each change of the network's capabilities updates [internetState] and
 * [internetConnection] and is logged through [connectivityStatusLogger].
 */
@SingleIn(AppScope::class)
class RealConnectivityMonitor @Inject constructor(
  private val context: Application,
  private val connectivityManager: ConnectivityManager,
  private val connectivityStatusLogger: ConnectivityStatusLogger,
  private val featureFlagsClient: FeatureFlagsClient,
  @Main private val mainThreadEnforcer: ThreadEnforcer,
  @Main private val mainContext: CoroutineContext,
) : ConnectivityMonitor {
  /**
   * Read from the flag on every access: registration picks the callback kind once, but later
   * callbacks and update see flag changes.
   */
  private val useApi24ConnectivityApis: Boolean
    get() = featureFlagsClient.isEnabled(UseApi24NetworkConnectivityApisFlag)

  private val useInternetValidation: Boolean
    get() = !featureFlagsClient.isEnabled(DoNotUseInternetValidationFlag)

  /**
   * Last capabilities reported for each network not yet lost; every access holds its lock, and
   * insertion order decides which validated network is picked first.
   */
  private val networks = mutableMapOf<Network, NetworkCapabilities>()

  private val internetState = MutableStateFlow(InternetState.NOT_CONNECTED)
  private val internetConnection = MutableStateFlow(InternetConnectionType.NONE)

  private val callback = object : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(
      network: Network,
      networkCapabilities: NetworkCapabilities
    ) {
      val current = synchronized(networks) {
        networks[network] = networkCapabilities
        if (useApi24ConnectivityApis) {
          networkCapabilities
        } else {
          // Without the API 24 callback every internet network reports here, so the first
          // validated one stands for the device; e.g. with validated Wi-Fi stored, a change on
          // unvalidated cellular still yields Wi-Fi's capabilities.
          networks.values.firstOrNull {
            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
          } ?: networkCapabilities
        }
      }
      update(current)
    }

    override fun onLost(network: Network) {
      val remaining = synchronized(networks) {
        networks.remove(network)
        // Prefers a validated network, then any remaining one; with none left update gets null and
        // reports NONE.
        networks.values.firstOrNull {
          it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } ?: networks.values.firstOrNull()
      }
      update(remaining)
    }
  }

  init {
    // Seeds the flows synchronously from the active network, or from null when there is none.
    update(connectivityManager.activeNetwork?.let(connectivityManager::getNetworkCapabilities))
    CoroutineScope(mainContext).launch {
      mainThreadEnforcer.confine()
      if (useApi24ConnectivityApis) {
        connectivityManager.registerDefaultNetworkCallback(callback)
      } else {
        val request = NetworkRequest.Builder()
          .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
          .build()
        connectivityManager.registerNetworkCallback(request, callback)
      }
    }
  }

  override fun internetState(): StateFlow<InternetState> = internetState

  override fun internetConnection(): StateFlow<InternetConnectionType> = internetConnection

  private fun update(capabilities: NetworkCapabilities?) {
    val validation = useInternetValidation
    // Connected needs INTERNET and, unless the flag turns validation off, VALIDATED; e.g. Wi-Fi
    // with INTERNET but no VALIDATED gives NOT_CONNECTED and NONE.
    val connected = capabilities != null &&
      capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
      (!validation || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
    // Wi-Fi is checked first, then cellular, then Ethernet, so a network with several transports
    // gets the earliest; the !! is reached only when connected, which needs non-null capabilities.
    val type = when {
      !connected -> InternetConnectionType.NONE
      capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> InternetConnectionType.WIFI
      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
        InternetConnectionType.CELLULAR
      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
        InternetConnectionType.ETHERNET
      else -> InternetConnectionType.OTHER
    }
    internetState.value = if (connected) InternetState.CONNECTED else InternetState.NOT_CONNECTED
    // Only a change of type is logged; since the flow starts at NONE, a disconnected start logs
    // nothing.
    if (internetConnection.value != type) {
      internetConnection.value = type
      connectivityStatusLogger.logConnectionType(
        type,
        capabilities,
        useApi24ConnectivityApis,
        validation
      )
    }
  }
}

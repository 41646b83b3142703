package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.MortarScopes
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver.ClearReason
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver.ErrorType
import com.squareup.sdk.mobilepayments.services.payment.PaymentHealthStatusService
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import com.squareup.thread.IO
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logcat.LogPriority.INFO
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Combines what the device says of its network with the outages the [OutageObserver] sees in the
 * payments' own errors. Without a network, nothing is connected. While its scope lives, a network
 * that comes back clears any outage, and a forced check asks the payment server's health and
 * clears the outage when the server is healthy.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealNetworkAndSystemHealthMonitor @Inject constructor(
  private val connectivityMonitor: ConnectivityMonitor,
  @IO private val ioContext: CoroutineContext,
  private val queuebertService: QueuebertService,
  private val paymentHealthStatusService: PaymentHealthStatusService,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val outageObserver: OutageObserver
) : NetworkAndSystemHealthMonitor, Scoped {

  private var scope: CoroutineScope? = null

  override fun onEnterScope(scope: MortarScope) {
    val coroutineScope = MortarScopes.asCoroutineScope(scope)
    this.scope = coroutineScope
    coroutineScope.launch {
      var previous: InternetState? = null
      connectivityMonitor.internetState().collect { state ->
        if (state == InternetState.CONNECTED && previous == InternetState.NOT_CONNECTED) {
          outageObserver.clearAnyOutage(ClearReason.NOTIFICATION)
        }
        previous = state
      }
    }
  }

  override fun onExitScope() {
    scope = null
  }

  override fun currentPaymentConnectivityState(): ConnectivityState =
    if (connectivityMonitor.internetState().value != InternetState.CONNECTED) {
      ConnectivityState.NOT_CONNECTED
    } else {
      outageObserver.currentStatus()
    }

  /**
   * The store-and-forward server is reached over the same network as the payment server, so it
   * shares the network's state and its outages.
   */
  override suspend fun currentQueuebertConnectivityState(): ConnectivityState =
    currentPaymentConnectivityState()

  override fun observedOnline200FromServer() {
    outageObserver.clearAnyOutage(ClearReason.ONLINE_SUCCESS)
  }

  override fun forcePaymentConnectivityCheck(error: ErrorType?) {
    error?.let(outageObserver::reportError)
    val scope = scope ?: return
    scope.launch(ioContext) {
      val healthy = runCatching { paymentHealthStatusService.isPaymentServerHealthy() }
        .getOrDefault(false)
      logcat(INFO) { "Payment server health check after $error: healthy=$healthy" }
      if (healthy && connectivityMonitor.internetState().value == InternetState.CONNECTED) {
        outageObserver.clearAnyOutage(ClearReason.HEALTH_CHECK)
      }
    }
  }
}

package com.squareup.sdk.mobilepayments.payment.offline

interface NetworkAndSystemHealthMonitor {
  /**
   * Only CONNECTED counts as connected here. NOT_CONNECTED, NETWORK_OUTAGE and SERVER_OUTAGE all
   * return false, so a new connected-like state would need this check changed.
   */
  fun isConnectedRightNow(): Boolean = currentPaymentConnectivityState() == ConnectivityState.CONNECTED

  /**
   * The current connectivity state for payment transactions in the Square Reader SDK.
   */
  fun currentPaymentConnectivityState(): ConnectivityState

  /**
   * The current connectivity state for Queuebert requests in the SDK. Queuebert is a separate
   * service from the Square Reader SDK backend and may therefore have a different connectivity
   * state.
   */
  suspend fun currentQueuebertConnectivityState(): ConnectivityState

  fun observedOnline200FromServer()

  /**
   * The error is nullable, so a check can be forced without any error to report.
   */
  fun forcePaymentConnectivityCheck(error: OutageObserver.ErrorType?)

  /**
   * Callers may get either the general NOT_CONNECTED or one of the two more specific outage
   * states.
   */
  enum class ConnectivityState {
    /**
     * The SDK is online both in the network and to backend services
     */
    CONNECTED,

    /**
     * The SDK has no detected connectivity either in the network or to backend services
     */
    NOT_CONNECTED,

    /**
     * The network is down.
     *
     * [NETWORK_OUTAGE] is a more specific version of [NOT_CONNECTED].
     */
    NETWORK_OUTAGE,

    /**
     * The network is up and reachable, but the server is down.
     *
     * [SERVER_OUTAGE] is a more specific version of [NOT_CONNECTED].
     */
    SERVER_OUTAGE,
  }
}

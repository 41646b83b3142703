/*
 * Models failed checkout network requests as signals, one subclass per error category, each
 * carrying the endpoint that failed. Client, server and authentication errors count as
 * FRUSTRATION, while network and other errors count as FRICTION.
 */
package com.squareup.checkoutflow.userjourney

sealed class NetworkSignal : Signal {
  abstract val endpoint: CheckoutEndpoint
  abstract val errorType: String

  /**
   * Joins the prefix, endpoint and error type with underscores, so a ServerError whose endpoint
   * stringValue is "pay" gives "network_request_failure_pay_server_error".
   */
  override val signalName: String
    get() = "${NETWORK_REQUEST_FAILURE}_${endpoint.stringValue}_$errorType"

  /**
   * Equality and hashing use only endpoint, since type and errorType are declared in the body.
   */
  data class ClientError(
    override val endpoint: CheckoutEndpoint
  ) : NetworkSignal() {
    override val type: Signal.Type = Signal.Type.FRUSTRATION
    override val errorType = "client_error"
  }

  data class ServerError(
    override val endpoint: CheckoutEndpoint
  ) : NetworkSignal() {
    override val type: Signal.Type = Signal.Type.FRUSTRATION
    override val errorType = "server_error"
  }

  data class AuthenticationError(
    override val endpoint: CheckoutEndpoint
  ) : NetworkSignal() {
    override val type: Signal.Type = Signal.Type.FRUSTRATION
    override val errorType = "authentication_error"
  }

  data class NetworkError(
    override val endpoint: CheckoutEndpoint
  ) : NetworkSignal() {
    override val type: Signal.Type = Signal.Type.FRICTION
    override val errorType = "network_error"
  }

  data class OtherError(
    override val endpoint: CheckoutEndpoint
  ) : NetworkSignal() {
    override val type: Signal.Type = Signal.Type.FRICTION
    override val errorType = "other_error"
  }

  companion object {
    private const val NETWORK_REQUEST_FAILURE = "network_request_failure"
  }
}

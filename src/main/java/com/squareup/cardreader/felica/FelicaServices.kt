package com.squareup.cardreader.felica

import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The path the FeliCa (e-money) server takes proxied reader messages at. */
const val FELICA_PROXY_MESSAGE_PATH = "/1.0/felica/proxy-message"

/** The path the FeliCa server takes the end status of an e-money transaction at. */
const val FELICA_SET_TRANSACTION_STATUS_PATH = "/1.0/felica/set-transaction-status"

/**
 * A reader's TMN message passed to the FeliCa server, answered with the bytes for the reader.
 * [transactionId] names the e-money transaction; [enableFelicaCertEnv] true sends it to the FeliCa
 * certification environment instead of the live one (null leaves the header out).
 */
class ProxyMessageStandardResponse(
  factory: StandardResponse.Factory<ProxyMessageResponse>
) : StandardResponse<ProxyMessageResponse>(factory) {
  /** An answer that carries the server's error text is a rejection. */
  override fun isSuccessful(response: ProxyMessageResponse): Boolean = response.error == null
}

/** The answer to a [SetTransactionStatusRequest]. */
class SetTransactionStatusStandardResponse(
  factory: StandardResponse.Factory<SetTransactionStatusResponse>
) : StandardResponse<SetTransactionStatusResponse>(factory)

/** The FeliCa proxy call on the client with the short timeout (screens that wait on a tap). */
interface FelicaShortTimeoutService {
  @POST(FELICA_PROXY_MESSAGE_PATH)
  fun proxyMessage(
    @Body request: ProxyMessageRequest,
    @Header("X-Felica-Transaction-Id") transactionId: String,
    @Header("X-Felica-Cert-Env") enableFelicaCertEnv: Boolean?
  ): ProxyMessageStandardResponse
}

/** The FeliCa proxy call on the client with the medium timeout (resumed "miryo" transactions). */
interface FelicaMediumTimeoutService {
  @POST(FELICA_PROXY_MESSAGE_PATH)
  fun proxyMessage(
    @Body request: ProxyMessageRequest,
    @Header("X-Felica-Transaction-Id") transactionId: String,
    @Header("X-Felica-Cert-Env") enableFelicaCertEnv: Boolean?
  ): ProxyMessageStandardResponse
}

/**
 * The FeliCa calls on the client with the long timeout: the proxy call (online processing) and
 * the report of a transaction's end status.
 */
interface FelicaLongTimeoutService {
  @POST(FELICA_PROXY_MESSAGE_PATH)
  fun proxyMessage(
    @Body request: ProxyMessageRequest,
    @Header("X-Felica-Transaction-Id") transactionId: String,
    @Header("X-Felica-Cert-Env") enableFelicaCertEnv: Boolean?
  ): ProxyMessageStandardResponse

  @POST(FELICA_SET_TRANSACTION_STATUS_PATH)
  fun setTransactionStatus(
    @Body request: SetTransactionStatusRequest,
    @Header("X-Felica-Transaction-Id") transactionId: String,
    @Header("X-Felica-Cert-Env") enableFelicaCertEnv: Boolean?
  ): SetTransactionStatusStandardResponse
}

/*
 * Serialises a payment payload into the bytes that RealPayloadEncrypter encrypts. convert builds
 * one header list and picks the endpoints for the payload's kind with requestsOf. It then wraps
 * each protobuf body in a QueuedRequest that Gson writes as UTF-8 JSON. Every request of one
 * payload therefore carries the same headers, read once per call from the providers.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.google.gson.Gson
import com.squareup.dagger.LoggedInScope
import com.squareup.http.SquareHeaders
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.sdk.mobilepayments.authorization.OAuthTokenPII
import com.squareup.sdk.mobilepayments.authorization.StoreAndForwardUserCredentialProvider
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CompletePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.ContactlessPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload
import com.squareup.settings.QueuebertStoreAndForwardUserCredential
import java.util.Base64
import javax.inject.Inject
import javax.inject.Provider
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Writes each request of a payload as JSON: its method, its path on the payment server, its
 * headers (the device's usual ones, the merchant's OAuth token, the store-and-forward credential,
 * the authorization code and the key id) and its body, the request's protobuf encoding in base64.
 * A request that follows the creation of the payment names it by id when the id is known, else by
 * [PAYMENT_ID_PLACEHOLDER], which the server replaces with the id the creation gave.
 */
@ContributesBinding(LoggedInScope::class)
class RealPaymentPayloadToRequestConverter @Inject constructor(
  @OAuthTokenPII private val oAuthTokenProvider: Provider<String>,
  @StoreAndForwardUserCredentialProvider
  private val userCredentialProvider: Provider<QueuebertStoreAndForwardUserCredential>,
  private val headers: SquareHeaders,
) : PaymentPayloadToRequestConverter {

  /**
   * One Gson instance is reused by every convert call. Gson names the JSON keys after the fields
   * of QueuedRequest and QueuedHeader, so renaming those fields changes the output.
   */
  private val gson = Gson()

  override fun convert(
    payload: PaymentPayload,
    authCode: String?,
    encryptionKeyId: String
  ): List<ByteArray> {
    // Built once before the map, so the OAuth token and credential providers are queried once per
    // payload, not once per request.
    val requestHeaders = requestHeaders(authCode, encryptionKeyId)
    // The output keeps requestsOf's order, with creation first. For example, DipPayload.Completed
    // with no payment id yields two JSON byte arrays: POST /v2/payments, then POST
    // /v2/payments/{payment_id}/complete.
    return requestsOf(payload).map { (path, body) ->
      gson.toJson(
        QueuedRequest(
          method = "POST",
          path = path,
          headers = requestHeaders,
          body = Base64.getEncoder().encodeToString(body),
        )
      ).toByteArray(Charsets.UTF_8)
    }
  }

  /**
   * A when expression with no else branch, so the compiler requires every PaymentPayload case to
   * be listed. A new case will not compile until it is given its requests here.
   */
  private fun requestsOf(payload: PaymentPayload): List<Pair<String, ByteArray>> = when (payload) {
    is CreatePaymentPayload -> listOf(create(payload.createPaymentRequest))
    is CompletePaymentPayload -> listOf(complete(payload.completePaymentRequest))
    is ContactlessPayload -> listOf(create(payload.createPaymentRequest))
    is DipPayload.Completed ->
      listOf(create(payload.createPaymentRequest), complete(payload.completePaymentRequest))
    is DipPayload.DelayCapture ->
      listOf(create(payload.createPaymentRequest), setEmvData(payload.setEmvDataRequest))
  }

  private fun create(request: CreatePaymentRequest) =
    "/v2/payments" to CreatePaymentRequest.ADAPTER.encode(request)

  /**
   * With payment_id "abc" the path is /v2/payments/abc/complete; with payment_id null it is
   * /v2/payments/{payment_id}/complete.
   */
  private fun complete(request: CompletePaymentRequest) =
    "/v2/payments/${request.payment_id ?: PAYMENT_ID_PLACEHOLDER}/complete" to
      CompletePaymentRequest.ADAPTER.encode(request)

  private fun setEmvData(request: SetEmvDataRequest) =
    "/v2/payments/${request.payment_id ?: PAYMENT_ID_PLACEHOLDER}/emv-data" to
      SetEmvDataRequest.ADAPTER.encode(request)

  private fun requestHeaders(authCode: String?, encryptionKeyId: String): List<QueuedHeader> {
    // Device headers with a null name are dropped, and a null value becomes an empty string, so
    // QueuedHeader never holds null.
    val result = headers.createMutableHeaderList()
      .mapNotNull { header -> header.name?.let { QueuedHeader(it, header.value.orEmpty()) } }
      .toMutableList()
    // Authorization is always sent. The three headers after it are added only when present, after
    // the device headers and in this order.
    result += QueuedHeader("Authorization", "Bearer ${oAuthTokenProvider.get()}")
    (userCredentialProvider.get() as QueuebertStoreAndForwardUserCredential?)?.token?.let {
      result += QueuedHeader(STORE_AND_FORWARD_CREDENTIAL_HEADER, it)
    }
    authCode?.let { result += QueuedHeader(AUTH_CODE_HEADER, it) }
    // An empty key id leaves X-Encryption-Key-Id out entirely, rather than sending it with an
    // empty value.
    if (encryptionKeyId.isNotEmpty()) result += QueuedHeader(KEY_ID_HEADER, encryptionKeyId)
    return result
  }

  /**
   * The shape Gson writes for one request. Its body is the base64 text of the protobuf bytes, so
   * it fits in a JSON string.
   */
  private data class QueuedRequest(
    val method: String,
    val path: String,
    val headers: List<QueuedHeader>,
    val body: String,
  )

  private data class QueuedHeader(
    val name: String,
    val value: String,
  )

  companion object {
    const val PAYMENT_ID_PLACEHOLDER = "{payment_id}"
    private const val STORE_AND_FORWARD_CREDENTIAL_HEADER = "X-Store-And-Forward-User-Credential"
    private const val AUTH_CODE_HEADER = "X-Mobile-Authorization-Code"
    private const val KEY_ID_HEADER = "X-Encryption-Key-Id"
  }
}

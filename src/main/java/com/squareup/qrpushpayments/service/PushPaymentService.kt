package com.squareup.qrpushpayments.service

import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.protos.common.Money
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The push payment server: it makes QR codes and tells which buyer paid through them.
 */
interface PushPaymentService {
  /**
   * The server front end that serves a wallet's push payments.
   */
  enum class Frontend {
    GatewayFe,
    CashApp,
  }

  /** A new transaction of [CreateQrCodeRequest.amount], with the URL its QR code shows. */
  @POST(CREATE_QR_CODE_PATH)
  fun createQrCode(@Body request: CreateQrCodeRequest): CreateQrCodeResponse

  /** The buyer who paid through one of the transactions asked about, if any did yet. */
  @POST(FIND_BUYER_PATH)
  fun findBuyer(@Body request: FindBuyerRequest): FindBuyerResponse

  /**
   * [imageQuery] is the query of the QR code image URL when the server draws the image, null when
   * the code is drawn on this device.
   */
  class CreateQrCodeRequest(
    val frontend: Frontend,
    val method: WalletPaymentMethod,
    val amount: Money,
    val imageQuery: String?
  )

  /**
   * The transaction made, the URL to show (an image URL when the request asked the server to draw
   * it), the wallets that can pay through it, when it expires and when a fresh code should be
   * fetched (never when null), in epoch milliseconds.
   */
  class CreateQrCode(
    val transactionId: String?,
    val url: String?,
    val supportedMethods: List<WalletPaymentMethod>?,
    val expiresAtMillis: Long?,
    val refreshAtMillis: Long?
  )

  class CreateQrCodeResponse(
    factory: StandardResponse.Factory<CreateQrCode>
  ) : StandardResponse<CreateQrCode>(factory) {
    override fun isSuccessful(response: CreateQrCode): Boolean =
      response.transactionId != null && response.url != null && response.expiresAtMillis != null
  }

  class FindBuyerRequest(
    val transactionIds: List<String>
  )

  /**
   * The transaction paid through and the wallet used, or no [transactionId] while nobody paid yet.
   * A Cash App buyer also comes with their $cashtag and the code authorizing the payment.
   */
  class FoundBuyer(
    val transactionId: String?,
    val method: WalletPaymentMethod?,
    val cashTag: String?,
    val authCode: String?
  )

  class FindBuyerResponse(
    factory: StandardResponse.Factory<FoundBuyer>
  ) : StandardResponse<FoundBuyer>(factory)

  companion object {
    const val CREATE_QR_CODE_PATH = "/1.0/push-payments/create-qr-code"
    const val FIND_BUYER_PATH = "/1.0/push-payments/find-buyer"
  }
}

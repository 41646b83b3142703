// Stands in for the payment company's push payment (QR code) servers and the buyer's wallet backends that pay through those codes.
package com.squareup.localserver

import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.squareup.localserver.LocalServer.Reply
import com.squareup.localserver.LocalServer.Request
import com.squareup.localserver.LocalServer.Route
import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.protos.connect.v2.CashAppDetails
import com.squareup.protos.connect.v2.DigitalWalletDetails
import com.squareup.qrpushpayments.service.PushPaymentService
import com.squareup.qrpushpayments.service.PushPaymentService.CreateQrCode
import com.squareup.qrpushpayments.service.PushPaymentService.CreateQrCodeRequest
import com.squareup.qrpushpayments.service.PushPaymentService.FindBuyerRequest
import com.squareup.qrpushpayments.service.PushPaymentService.FoundBuyer
import com.squareup.qrpushpayments.service.PushPaymentService.Frontend
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

/**
 * A QR code is made for one transaction of an amount, paid with one wallet method; its URL is the
 * one a buyer's wallet opens on scanning it ([PAY_PATH] with the transaction id), or, for a code
 * the server draws, that of its image ([IMAGE_PATH]). The wallet pays
 * by posting {"wallet": "CASH_APP" or "PAYPAY", "cashtag": ...} to that URL; the seller's device
 * then finds the buyer and makes a payment whose source is that transaction, which pays it once.
 */
internal class PushPaymentEndpoints(private val server: LocalServer) {
  private class Transaction(
    val id: String,
    val method: WalletPaymentMethod,
    val amount: Long,
    val currency: String,
    val expiresAtMillis: Long,
  ) {
    @Volatile var buyer: Buyer? = null
    @Volatile var paymentId: String? = null
  }

  private class Buyer(val method: WalletPaymentMethod, val cashTag: String?, val authCode: String?)

  private val transactions = ConcurrentHashMap<String, Transaction>()

  fun routes(): List<Route> = listOf(
    Route("POST", PushPaymentService.CREATE_QR_CODE_PATH) { request, _ -> createQrCode(request) },
    Route("POST", PushPaymentService.FIND_BUYER_PATH) { request, _ -> findBuyer(request) },
    Route("POST", "$PAY_PATH/{transaction_id}") { request, path -> pay(request, path.getValue("transaction_id")) },
    Route("GET", "$IMAGE_PATH/{image}") { _, path -> image(path.getValue("image")) },
  )

  private fun createQrCode(request: Request): Reply {
    val body = server.gson.fromJson(request.text, CreateQrCodeRequest::class.java)
      ?: return Reply.text(400, "The request has no body.")
    val method = body.method as WalletPaymentMethod?
    if (method == null || method == WalletPaymentMethod.UNKNOWN_WALLET_PAYMENT_METHOD) {
      return Reply.text(400, "method is required.")
    }
    // Cash App codes are served by the Cash App front end, the other wallets' by the gateway.
    val frontend = if (method == WalletPaymentMethod.CASH_APP) Frontend.CashApp else Frontend.GatewayFe
    if ((body.frontend as Frontend?) != frontend) return Reply.text(400, "$method is served by $frontend.")
    val amount = (body.amount as com.squareup.protos.common.Money?)?.amount
    val currency = (body.amount as com.squareup.protos.common.Money?)?.currency_code?.name
    if (amount == null || amount <= 0L) return Reply.text(400, "amount.amount must be more than 0.")
    if (currency != server.currency.name) return Reply.text(400, "amount must be in ${server.currency}, not $currency.")

    val transaction = Transaction(
      id = LocalServer.newId("qr"),
      method = method,
      amount = amount,
      currency = currency,
      expiresAtMillis = System.currentTimeMillis() + CODE_LIFETIME_MILLIS,
    )
    transactions[transaction.id] = transaction
    // A code the server draws is an image of the pay URL (see [image]).
    val url = body.imageQuery?.let { "${server.url.removeSuffix("/")}$IMAGE_PATH/${transaction.id}.png?$it" }
      ?: payUrl(transaction.id)
    val answer = CreateQrCode(
      transactionId = transaction.id,
      url = url,
      supportedMethods = listOf(method),
      expiresAtMillis = transaction.expiresAtMillis,
      refreshAtMillis = null,
    )
    return Reply.json(200, server.gson.toJson(answer))
  }

  private fun payUrl(transactionId: String) = "${server.url.removeSuffix("/")}$PAY_PATH/$transactionId"

  /** The image of a code that the server draws ("<transaction id>.png"): the QR code of its pay URL, as PNG. */
  private fun image(image: String): Reply {
    val transaction = transactions[image.removeSuffix(".png")] ?: return Reply.text(404, "No QR code $image.")
    val matrix = QRCodeWriter().encode(payUrl(transaction.id), BarcodeFormat.QR_CODE, IMAGE_SIZE, IMAGE_SIZE)
    val picture = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
    for (y in 0 until matrix.height) {
      for (x in 0 until matrix.width) picture.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xFFFFFF)
    }
    val png = ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
    return Reply(200, "image/png", png)
  }

  /** The first of the transactions asked about that a buyer paid, or nobody yet. */
  private fun findBuyer(request: Request): Reply {
    val body = server.gson.fromJson(request.text, FindBuyerRequest::class.java)
      ?: return Reply.text(400, "The request has no body.")
    val ids = (body.transactionIds as List<String>?) ?: return Reply.text(400, "transactionIds is required.")
    val paid = ids.mapNotNull { transactions[it] }.firstOrNull { it.buyer != null }
    val buyer = paid?.buyer
    val answer = FoundBuyer(paid?.id, buyer?.method, buyer?.cashTag, buyer?.authCode)
    return Reply.json(200, server.gson.toJson(answer))
  }

  /** A buyer's wallet pays through the code it scanned, with the code's wallet, before it expires. */
  private fun pay(request: Request, transactionId: String): Reply {
    val body = try {
      JsonParser.parseString(request.text).asJsonObject
    } catch (e: RuntimeException) {
      return Reply.text(400, "The body is not JSON.")
    }
    val wallet = body.get("wallet")?.asString?.let { name -> WalletPaymentMethod.entries.firstOrNull { it.name == name } }
      ?: return Reply.text(400, "wallet is required.")
    synchronized(this) {
      val transaction = transactions[transactionId] ?: return Reply.text(404, "No QR code $transactionId.")
      return when {
        System.currentTimeMillis() > transaction.expiresAtMillis -> Reply.text(410, "The QR code has expired.")
        transaction.buyer != null -> Reply.text(409, "The QR code has been paid.")
        wallet != transaction.method -> Reply.text(400, "The QR code takes ${transaction.method}, not $wallet.")
        else -> {
          val cashTag = if (wallet == WalletPaymentMethod.CASH_APP) body.get("cashtag")?.asString ?: "\$buyer" else null
          transaction.buyer = Buyer(wallet, cashTag, if (cashTag != null) LocalServer.newId("auth") else null)
          Reply.json(200, "{}")
        }
      }
    }
  }

  /**
   * The wallet details of a payment whose source id is the JSON of a QR payment (its transaction,
   * wallet and, for Cash App, authorization code) of [amount]; a text saying why not when the
   * transaction is unknown, unpaid, paid with another wallet or of another amount, or already
   * settled by another payment.
   */
  fun settle(sourceId: String, amount: Long, paymentId: String): Result<DigitalWalletDetails> {
    val source = try {
      JsonParser.parseString(sourceId).asJsonObject
    } catch (e: RuntimeException) {
      return Result.failure(IllegalArgumentException("source_id is not a QR payment."))
    }
    fun refuse(why: String) = Result.failure<DigitalWalletDetails>(IllegalArgumentException(why))
    val transactionId = source.get("transactionId")?.asString ?: return refuse("source_id names no QR transaction.")
    synchronized(this) {
      val transaction = transactions[transactionId] ?: return refuse("No QR transaction $transactionId.")
      val buyer = transaction.buyer ?: return refuse("Nobody has paid through QR transaction $transactionId.")
      // The SDK names the wallet CashApp or PayPay; the server's methods are CASH_APP and PAYPAY.
      val wallet = source.get("wallet")?.asString
      if (!buyer.method.name.replace("_", "").equals(wallet, ignoreCase = true)) return refuse("QR transaction $transactionId was paid with ${buyer.method}, not $wallet.")
      if (buyer.authCode != null && source.get("authCode")?.asString != buyer.authCode) {
        return refuse("The authorization code is not that of QR transaction $transactionId.")
      }
      if (amount != transaction.amount) return refuse("QR transaction $transactionId is of ${transaction.amount}, not $amount.")
      if (transaction.paymentId != null && transaction.paymentId != paymentId) {
        return refuse("QR transaction $transactionId has been settled by payment ${transaction.paymentId}.")
      }
      transaction.paymentId = paymentId
      return Result.success(
        DigitalWalletDetails.Builder()
          .status("CAPTURED")
          .brand(buyer.method.name)
          .cash_app_details(buyer.cashTag?.let { CashAppDetails.Builder().buyer_cashtag(it).build() })
          .build()
      )
    }
  }

  private companion object {
    const val PAY_PATH = "/push-payments/pay"
    const val IMAGE_PATH = "/push-payments/qr"

    /** The side of a code image, in pixels. */
    const val IMAGE_SIZE = 400

    /** A code may be paid through for five minutes. */
    const val CODE_LIFETIME_MILLIS = 5L * 60L * 1000L
  }
}

/*
 * Fetches one QR code for a push payment. run optionally waits until a deferred time. fetch then
 * looks up the type's properties, posts a create-code request and, when the server draws the code,
 * downloads the image from the returned URL. The single emitted Result is either Success, pairing
 * the code to show with its transaction and expiry, or Failure with a QrCodeError. doesSameWorkAs
 * lets a running fetch be kept instead of restarted.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.PushPaymentTypeProperties.QrRendering
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import com.squareup.qrpushpayments.service.PushPaymentService
import com.squareup.qrpushpayments.service.PushPaymentService.CreateQrCodeRequest
import com.squareup.receiving.ReceivedResponse
import com.squareup.time.CurrentTime
import com.squareup.workflow1.Worker
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration
import org.threeten.bp.Instant

/**
 * Asks the server for a QR code of [amount] for [pushPaymentType], at once or at the time of its
 * [schedule], and emits the one result; a code the server draws comes with its image.
 */
class FetchQrCodeWorker(
  private val service: PushPaymentService,
  private val propertiesFactory: PushPaymentTypePropertiesFactory,
  private val currentTime: CurrentTime,
  private val pushPaymentType: PushPaymentType,
  private val amount: Money,
  private val schedule: Schedule
) : Worker<FetchQrCodeWorker.Result> {

  override fun run(): Flow<Result> = flow {
    if (schedule is Schedule.Deferred) {
      // A time already past gives a zero or negative wait, so the fetch runs at once; at 10:00:00
      // with at set to 10:00:05, it waits 5000 ms.
      val wait = Duration.between(currentTime.instant(), schedule.at).toMillis()
      if (wait > 0) delay(wait)
    }
    emit(fetch())
  }

  private suspend fun fetch(): Result {
    val properties = propertiesFactory.propertiesFor(pushPaymentType)
    val rendering = properties.qrRendering
    // Only a Remote rendering sends an image query, such as size=400&logo=-1, built fresh by its
    // appearance factory; a Local rendering sends null.
    val request = CreateQrCodeRequest(
      frontend = properties.serviceParameters.frontend,
      method = properties.serviceParameters.method,
      amount = amount,
      imageQuery = (rendering as? QrRendering.Remote)?.appearance?.toUriQuery()
    )
    val received = service.createQrCode(request).awaitReceivedResponse()
    // Accepted is the only case that goes on; every other response is mapped through
    // toQrCodeError.
    if (received !is ReceivedResponse.Okay.Accepted) return Result.Failure(received.toQrCodeError())

    val response = received.response
    // CreateQrCodeResponse counts a response as successful only when transactionId, url and
    // expiresAtMillis are all set, which these !! rely on.
    val transactionId = response.transactionId!!
    val url = response.url!!
    val buyerUrl = if (rendering is QrRendering.Remote) {
      // The blocking download runs on the IO dispatcher. The non-local return leaves fetch with
      // NetworkError on any failure, such as a malformed URL or a dropped connection.
      val image = runCatching { withContext(Dispatchers.IO) { URL(url).readBytes() } }
        .getOrElse { return Result.Failure(QrCodeError.NetworkError) }
      BuyerUrl.RemoteImage(url, image)
    } else {
      BuyerUrl.Text(url)
    }
    // Unknown wallet methods are dropped; if none remain, the requested method's wallet stands in,
    // so a PAYPAY request with an empty list yields [PayPay].
    val wallets = response.supportedMethods.orEmpty().mapNotNull { it.toDigitalWallet() }
      .ifEmpty { listOfNotNull(properties.serviceParameters.method.toDigitalWallet()) }
    // refreshAt stays null when the server sends none, and receivedAt is taken after any image
    // download has finished.
    return Result.Success(
      qrCodeData = QrCodeData(
        buyerUrl = buyerUrl,
        supportedPaymentMethods = wallets,
        transactionId = transactionId,
        refreshAt = response.refreshAtMillis?.let(Instant::ofEpochMilli),
        receivedAt = currentTime.instant()
      ),
      transaction = Transaction(
        transactionId = transactionId,
        expiresAt = Instant.ofEpochMilli(response.expiresAtMillis!!)
      )
    )
  }

  /** The same code asked for at the same time is the same work, so it is not asked for twice. */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is FetchQrCodeWorker &&
      otherWorker.pushPaymentType == pushPaymentType &&
      otherWorker.amount == amount &&
      otherWorker.schedule == schedule

  sealed class Schedule {
    /** Fetch now. */
    data object Immediate : Schedule()

    /** Fetch at [at], to replace a code that is about to be refreshed. */
    data class Deferred(val at: Instant) : Schedule()
  }

  sealed class Result {
    data class Success(
      val qrCodeData: QrCodeData,
      val transaction: Transaction
    ) : Result()

    data class Failure(val error: QrCodeError) : Result()
  }

  class Factory @Inject constructor(
    private val service: PushPaymentService,
    private val propertiesFactory: PushPaymentTypePropertiesFactory,
    private val currentTime: CurrentTime
  ) {
    fun create(
      pushPaymentType: PushPaymentType,
      amount: Money,
      schedule: Schedule
    ): FetchQrCodeWorker =
      FetchQrCodeWorker(service, propertiesFactory, currentTime, pushPaymentType, amount, schedule)
  }
}

/** The wallet of a payment method, or null for one this SDK does not know. */
internal fun WalletPaymentMethod.toDigitalWallet(): DigitalWallet? = when (this) {
  WalletPaymentMethod.CASH_APP -> DigitalWallet.CashApp
  WalletPaymentMethod.PAYPAY -> DigitalWallet.PayPay
  WalletPaymentMethod.UNKNOWN_WALLET_PAYMENT_METHOD -> null
}

package com.squareup.sdk.mobilepayments.payment

import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.devicename.DeviceNameSettings
import com.squareup.gson.GsonModule
import com.squareup.localserver.LocalServer
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import com.squareup.qrpushpayments.qrcode.FetchQrCodeWorker
import com.squareup.qrpushpayments.qrcode.FindBuyerWorker
import com.squareup.qrpushpayments.qrcode.ManageExpirationWorker
import com.squareup.qrpushpayments.qrcode.QrCodeError
import com.squareup.qrpushpayments.qrcode.RealQrCodeWorkflow
import com.squareup.qrpushpayments.service.PushPaymentService
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.QrPaymentDetails
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.QrScanRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanOutput
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanProps
import com.squareup.sdk.mobilepayments.payment.engine.toQrPaymentDetails
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.CardPresentOptions
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.SourceDataParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.services.payment.PaymentService
import com.squareup.testing.paymentServiceClient
import com.squareup.testing.oAuthClient
import com.squareup.testing.servicesAt
import com.squareup.testing.silentAnalytics
import com.squareup.time.CurrentTime
import com.squareup.workflow1.renderWorkflowIn
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.Clock

/**
 * QR payments: the payment engine's QR child shows a code from the server, a buyer's wallet pays
 * through it, and the payment is made with that wallet.
 */
@RunWith(RobolectricTestRunner::class)
class QrPaymentTest {
  private val holder =
    MobilePaymentsSdkAuthenticationHolder(RuntimeEnvironment.getApplication(), GsonModule.provideSimpleGson())

  @Test fun aBuyerPaysThroughTheShownCodeWithTheirWallet() = runBlocking {
    LocalServer().start().use { server ->
      val scope = CoroutineScope(Dispatchers.Default)
      try {
        val output = CompletableDeferred<QrScanOutput>()
        val renderings = renderWorkflowIn(qrScanWorkflow(server), scope, MutableStateFlow(props(Money(1500L, Currency.USD)))) {
          output.complete(it)
        }

        val shown = withTimeout(10_000) {
          renderings.map { it.rendering }.filterIsInstance<PaymentEngineRendering.QrDisplay>().first()
        }
        assertEquals(listOf(DigitalWallet.PayPay), shown.supportedPaymentMethods)
        // The buyer's wallet scans the code and pays through the URL it holds.
        assertEquals(200, post(shown.buyerUrl.url, """{"wallet": "PAYPAY"}"""))

        val payment = (withTimeout(15_000) { output.await() } as QrScanOutput.Success).connectPayment
        assertEquals("COMPLETED", server.payment(payment.id!!)?.status)
        assertEquals(1500L, payment.amount_money?.amount)
        // What the engine's success screen shows of a WALLET payment.
        assertEquals("WALLET", payment.source_type)
        assertEquals(QrPaymentDetails.MultiQrCode(DigitalWallet.PayPay), payment.wallet_details!!.toQrPaymentDetails())
      } finally {
        scope.cancel()
      }
    }
  }

  @Test fun aCodeTheServerRefusesShowsARetryableError() = runBlocking {
    LocalServer().start().use { server ->
      val scope = CoroutineScope(Dispatchers.Default)
      try {
        val renderings = renderWorkflowIn(qrScanWorkflow(server), scope, MutableStateFlow(props(Money(1500L, Currency.EUR)))) {}

        val error = withTimeout(10_000) {
          renderings.map { it.rendering }.filterIsInstance<PaymentEngineRendering.RetryableError>().first()
        }
        assertEquals(QrScanRetryableErrorReason(QrCodeError.ClientError), error.reason)
      } finally {
        scope.cancel()
      }
    }
  }

  /** The props the payment engine gives its QR child for a Multi QR payment of [amount]. */
  private fun props(amount: Money) = QrScanProps(
    amount = amount,
    type = PushPaymentType.MultiQrCode,
    createPaymentParameters = { qrPaymentData ->
      CreatePaymentParameters(
        offline = false,
        paymentParameters = InternalPaymentParameters(amountMoney = amount, autocomplete = true),
        paymentAttribution = PaymentAttribution(null, "sandbox-app", emptyList(), emptyList(), null, null, null),
        cardPresentOptions = CardPresentOptions(isEmvReaderPresent = false, fallbackType = FallbackType.NONE),
        sourceDataParameters = SourceDataParameters.forQrScan(qrPaymentData),
        location = null,
        idempotencyKey = "qr-${amount.currency}",
      )
    },
  )

  /**
   * The QR child as the engine's graph makes it: its payment client on the Connect services with
   * the OAuth token, its code workflow on the push payment service of the authenticated Retrofit.
   */
  private fun qrScanWorkflow(server: LocalServer): QrScanWorkflow {
    val client = paymentServiceClient(server, holder)
    val pushPayments = servicesAt(Environment.Sandbox.serverUrl).create(PushPaymentService::class.java)
    val currentTime = object : CurrentTime {
      override fun clock(): Clock = Clock.systemUTC()
    }
    val codes = RealQrCodeWorkflow(
      FetchQrCodeWorker.Factory(pushPayments, PushPaymentTypePropertiesFactory(RuntimeEnvironment.getApplication().resources), currentTime),
      FindBuyerWorker.Factory(pushPayments),
      ManageExpirationWorker.Factory(currentTime),
      currentTime,
    )
    return QrScanWorkflow(client, codes, silentAnalytics())
  }

  /** Posts [json] to [url], as a wallet app does; the answer's status code. */
  private fun post(url: String, json: String): Int {
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use { it.write(json.toByteArray()) }
    return connection.responseCode.also { connection.disconnect() }
  }
}

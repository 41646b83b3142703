/*
 * Tests QR payments two ways. The first test runs the whole SDK against a local server: after it
 * initializes, authorizes and grants location, each pass starts a payment, picks a wallet's QR
 * method on the prompt screen, decodes the bitmap on the scan screen with `scan`, and posts the
 * wallet's name to the decoded URL with `post`. The second test skips the SDK's start: it renders
 * the QR child workflow alone, built by `qrScanWorkflow` from the shared `holder`, and waits for
 * its first retryable error. The main-looper helper `runUntil` drives every wait in the first
 * test.
 */
package com.squareup.sdk.mobilepayments.payment

import android.graphics.Bitmap
import android.os.Looper
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.squareup.dagger.component
import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.devicename.DeviceNameSettings
import com.squareup.gson.GsonModule
import com.squareup.localserver.LocalServer
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import com.squareup.qrpushpayments.qrcode.FetchQrCodeWorker
import com.squareup.qrpushpayments.qrcode.FindBuyerWorker
import com.squareup.qrpushpayments.qrcode.ManageExpirationWorker
import com.squareup.qrpushpayments.qrcode.QrCodeError
import com.squareup.qrpushpayments.qrcode.RealQrCodeWorkflow
import com.squareup.qrpushpayments.service.PushPaymentService
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.QrScanMethodTag.CashAppQrTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag.QrScanMethodTag.MultiQrTag
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.QrScanMethod
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.payment.Money as SdkMoney
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason.QrScanRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLoggedInComponent
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanProps
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.CardPresentOptions
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.SourceDataParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PaymentPromptScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.ScanQrScreen
import com.squareup.services.payment.PaymentService
import com.squareup.testing.grantLocation
import com.squareup.testing.paymentScreen
import com.squareup.testing.paymentServiceClient
import com.squareup.testing.oAuthClient
import com.squareup.testing.servicesAt
import com.squareup.testing.silentAnalytics
import com.squareup.time.CurrentTime
import com.squareup.workflow1.renderWorkflowIn
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Clock

/**
 * QR payments: from the SDK's start, the payment screen offers the wallets' codes; a buyer's
 * wallet scans the code shown (drawn here, or by the server for Cash App) and pays through it,
 * and the payment is made with that wallet. A code the server refuses shows a retryable error.
 */
@RunWith(RobolectricTestRunner::class)
class QrPaymentTest {
  /**
   * JUnit makes a new test instance for each test method, so each test gets its own holder. Only
   * `qrScanWorkflow` uses it, for the payment client.
   */
  private val holder =
    MobilePaymentsSdkAuthenticationHolder(RuntimeEnvironment.getApplication(), GsonModule.provideSimpleGson())

  /**
   * `use` closes the local server when the block ends, even when an assertion throws.
   */
  @Test fun buyersPayThroughTheShownCodesWithTheirWallets() = LocalServer().start().use { server ->
    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    // The server URL property is set before the SDK is initialized.
    MobilePaymentsSdk.initialize("sandbox-qr-test", RuntimeEnvironment.getApplication())
    MobilePaymentsSdk.authorizationManager().authorize("oauth-token", "L1") {}
    // The authorize callback is empty. The test polls the authorization state instead.
    runUntil { MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized }
    grantLocation()
    val runner = AppDelegate.Locator.appDelegate.loggedInScope.component<PaymentManagerLoggedInComponent>()
      .paymentWorkflowRunner()
    // Each call collects the renderings again, so the polls in `runUntil` read the screen as it is
    // at that moment.
    fun screen() = runBlocking { runner.renderings.first() }.body

    // There are two passes: `CashAppQrTag` with "CASH_APP", then `MultiQrTag` with "PAYPAY". The
    // attempt ids differ per pass ("qr-CASH_APP", "qr-PAYPAY"), and each pass has its own results
    // list.
    for ((method, wallet) in listOf(CashAppQrTag to "CASH_APP", MultiQrTag to "PAYPAY")) {
      val results = mutableListOf<Result<Payment, PaymentErrorCode>>()
      MobilePaymentsSdk.paymentManager().startPaymentActivity(
        PaymentParameters.Builder(SdkMoney(15_00, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY).paymentAttemptId("qr-$wallet").build(),
        PromptParameters(PromptParameters.PromptMode.DEFAULT),
      ) { results += it }
      // This payment screen is destroyed at the end of the pass, before the next pass opens its
      // own.
      val activity = paymentScreen()

      // The seller picks the wallet's QR code; the buyer's wallet scans it and pays through its URL.
      runUntil { screen() is PaymentPromptScreen }
      ((screen() as PaymentPromptScreen).additionalMethods.first { it.tag == method } as QrScanMethod).trigger()
      runUntil { screen() is ScanQrScreen }
      // Image 0 is decoded into a URL. The body names the wallet, and the pass needs a 200 answer
      // from that URL before it waits for the payment result.
      assertEquals(200, post(scan((screen() as ScanQrScreen).getImage(0)), """{"wallet": "$wallet"}"""))

      // The wait is 15 seconds, longer than the 10-second default, because the payment finishes
      // only after the wallet's post is picked up.
      runUntil(15_000) { results.isNotEmpty() }
      // `single` requires exactly one result. The casts fail the test if that result is a failure
      // or not an online payment.
      val payment = (results.single() as Result.Success).value as Payment.OnlinePayment
      assertEquals("COMPLETED", server.payment(payment.id)?.status)
      activity.destroy()
    }
  }

  /**
   * `runBlocking` gives the test a coroutine, so `withTimeout` and `first` can suspend.
   */
  @Test fun aCodeTheServerRefusesShowsARetryableError() = runBlocking {
    LocalServer().start().use { server ->
      val scope = CoroutineScope(Dispatchers.Default)
      try {
        // The workflow runs on `Dispatchers.Default` with an amount of 1500 EUR. Its outputs are
        // ignored, since only the rendering is checked.
        val renderings = renderWorkflowIn(qrScanWorkflow(server), scope, MutableStateFlow(props(Money(1500L, Currency.EUR)))) {}

        // `filterIsInstance` skips renderings shown before the error. If no retryable error
        // appears within 10 seconds, `withTimeout` throws and the test fails.
        val error = withTimeout(10_000) {
          renderings.map { it.rendering }.filterIsInstance<PaymentEngineRendering.RetryableError>().first()
        }
        // The reason is compared by equality, so it must be a QR scan reason that carries exactly
        // `QrCodeError.ClientError`.
        assertEquals(QrScanRetryableErrorReason(QrCodeError.ClientError), error.reason)
      } finally {
        // Cancelling in `finally` stops the workflow runtime even when the assertion fails, before
        // `use` closes the server.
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
    // The payment client authenticates through the shared `holder`.
    val client = paymentServiceClient(server, holder)
    val pushPayments = servicesAt(Environment.Sandbox.serverUrl).create(PushPaymentService::class.java)
    // The fetch worker, the expiration worker and the code workflow all share this one clock on
    // system UTC time, so code expiry is judged against real time.
    val currentTime = object : CurrentTime {
      override fun clock(): Clock = Clock.systemUTC()
    }
    val codes = RealQrCodeWorkflow(
      FetchQrCodeWorker.Factory(pushPayments, PushPaymentTypePropertiesFactory(RuntimeEnvironment.getApplication().resources), currentTime),
      FindBuyerWorker.Factory(pushPayments),
      ManageExpirationWorker.Factory(currentTime),
      currentTime,
    )
    // `silentAnalytics()` is passed where the workflow takes its analytics.
    return QrScanWorkflow(client, codes, silentAnalytics())
  }

  /** What the QR code drawn in [code] holds, as a wallet app reads it. */
  private fun scan(code: Bitmap): String {
    // With a stride of `code.width`, `getPixels` fills the array row by row with ARGB ints. For
    // example, a 200×200 code gives 40,000 entries.
    val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
    // `HybridBinarizer` turns the luminance values into black and white for the reader.
    val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels)))
    // ZXing's `decode` throws when it finds no QR code, which fails the test at this line.
    return QRCodeReader().decode(image).text
  }

  /** Runs the main looper, its clock keeping time with the wall clock (the wallet is polled), until [condition]. */
  private fun runUntil(ms: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + ms
    // When the deadline passes, the loop returns quietly. The caller's next assertion then reports
    // the failure.
    while (!condition() && System.currentTimeMillis() < deadline) {
      // Each turn advances the looper clock 10 ms and runs the tasks that are due, then sleeps 10
      // ms. Over a 10-second deadline, looper time and wall time move forward together by about 10
      // seconds, so delayed tasks such as polling still fire.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
      Thread.sleep(10)
    }
  }

  /** Posts [json] to [url], as a wallet app does; the answer's status code. */
  private fun post(url: String, json: String): Int {
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    // `doOutput` must be true before `outputStream` can be used to write the request body.
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    // `use` closes the stream after the JSON bytes are written.
    connection.outputStream.use { it.write(json.toByteArray()) }
    // Reading `responseCode` sends the request and waits for the status. The connection is closed
    // only after that.
    return connection.responseCode.also { connection.disconnect() }
  }
}

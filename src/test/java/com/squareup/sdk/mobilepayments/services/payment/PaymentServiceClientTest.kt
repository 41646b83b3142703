/*
 * Checks that PaymentServiceClient reports a payment the local server refuses as
 * CreatePaymentResult.PaymentFailure.BadRequestError, carrying at least one error. The client
 * comes from the paymentServiceClient test helper, given the server and the authentication holder
 * field; the request is a manually keyed card payment built by keyedPayment. The server is opened
 * with use, so it is closed once the assertions finish.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.devicename.DeviceNameSettings
import com.squareup.gson.GsonModule
import com.squareup.localserver.LocalServer
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.CardPresentOptions
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.SourceDataParameters
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.services.payment.PaymentService
import com.squareup.testing.paymentServiceClient
import com.squareup.testing.oAuthClient
import com.squareup.testing.servicesAt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Payments: a payment the server refuses comes back to the payment client as a bad request. */
@RunWith(RobolectricTestRunner::class)
class PaymentServiceClientTest {
  /**
   * Built on the Robolectric application with a plain Gson and handed to the test helper that
   * builds the client.
   */
  private val holder =
    MobilePaymentsSdkAuthenticationHolder(RuntimeEnvironment.getApplication(), GsonModule.provideSimpleGson())

  /**
   * createPayment is called inside runBlocking, and the server is closed by use even when an
   * assertion fails.
   */
  @Test fun aPaymentTheServerRefusesComesBackAsABadRequest() = runBlocking {
    LocalServer().start().use { server ->
      val refused = client(server).createPayment(keyedPayment(Money(1500L, Currency.EUR), autocomplete = true))

      // The cast on the next line relies on this check having passed first.
      assertTrue(refused is CreatePaymentResult.PaymentFailure.BadRequestError)
      assertTrue((refused as CreatePaymentResult.PaymentFailure).errors.isNotEmpty())
    }
  }

  /** The client as the payment engine gets it, logged in at location L1, its server [server]. */
  private fun client(server: LocalServer): PaymentServiceClient {
    return paymentServiceClient(server, holder)
  }

  /**
   * A keyed, online payment with no location, no EMV reader and no fallback; the card data is
   * given as raw bytes through forManualEntry. The idempotency key comes from the currency, so
   * Currency.EUR gives "key-EUR", and two calls in the same currency share one key.
   */
  private fun keyedPayment(amount: Money, autocomplete: Boolean) = CreatePaymentParameters(
    offline = false,
    paymentParameters = InternalPaymentParameters(amountMoney = amount, autocomplete = autocomplete),
    paymentAttribution = PaymentAttribution(null, "sandbox-app", emptyList(), emptyList(), null, null, null),
    cardPresentOptions = CardPresentOptions(isEmvReaderPresent = false, fallbackType = FallbackType.NONE),
    sourceDataParameters = SourceDataParameters.forManualEntry("encrypted card".toByteArray()),
    location = null,
    idempotencyKey = "key-${amount.currency}",
  )
}

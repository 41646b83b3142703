package com.squareup.sdk.mobilepayments.refund.engine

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
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.CardPresentOptions
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.SourceDataParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer
import com.squareup.sdk.mobilepayments.services.refund.RefundPaymentRequest
import com.squareup.sdk.mobilepayments.services.refund.RefundPaymentService
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.services.payment.PaymentService
import com.squareup.testing.paymentServiceClient
import com.squareup.testing.oAuthClient
import com.squareup.testing.servicesAt
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Refunds: the refund engine's server call refunds part of a completed payment, never more than is left. */
@RunWith(RobolectricTestRunner::class)
class CreateRefundCallWorkflowTest {
  private val holder =
    MobilePaymentsSdkAuthenticationHolder(RuntimeEnvironment.getApplication(), GsonModule.provideSimpleGson())

  @Test fun aPartOfAPaymentIsRefundedOnTheServer() = runBlocking {
    LocalServer().start().use { server ->
      val paymentId = paidOn(server, 1500L)

      val result = refund(server, RefundPaymentRequest("refund-1", Money(500L, Currency.USD), payment_id = paymentId))

      val refund = (result as CreateRefundResult.SuccessfulRefund).paymentRefund
      assertEquals(500L, server.refunds().single().amount_money?.amount)
      assertEquals(refund.id, server.refunds().single().id)
      assertEquals(500L, server.payment(paymentId)?.refunded_money?.amount)
    }
  }

  @Test fun aRefundOfMoreThanIsLeftIsRefused() = runBlocking {
    LocalServer().start().use { server ->
      val paymentId = paidOn(server, 1500L)
      refund(server, RefundPaymentRequest("refund-1", Money(1000L, Currency.USD), payment_id = paymentId))

      val result = refund(server, RefundPaymentRequest("refund-2", Money(600L, Currency.USD), payment_id = paymentId))

      assertTrue(result is CreateRefundResult.RefundFailure.BadRequestError)
      assertEquals(1, server.refunds().size)
    }
  }

  /** Runs the call workflow as the refund engine renders it, until it outputs its result. */
  private suspend fun refund(server: LocalServer, request: RefundPaymentRequest): CreateRefundResult {
    val service = servicesAt(Environment.Sandbox.serverUrl, oAuthClient { holder.getOAuthTokenPII() }, connect = true)
      .create(RefundPaymentService::class.java)
    val result = CompletableDeferred<CreateRefundResult>()
    val scope = CoroutineScope(Dispatchers.Default)
    try {
      renderWorkflowIn(CreateRefundCallWorkflow(service), scope, MutableStateFlow(request)) { result.complete(it) }
      return withTimeout(10_000) { result.await() }
    } finally {
      scope.cancel()
    }
  }

  /** A cash payment of [cents] made and completed on [server] by the SDK's payment client; its id. */
  private suspend fun paidOn(server: LocalServer, cents: Long): String {
    val client = paymentServiceClient(server, holder)
    val created = client.createPayment(
      CreatePaymentParameters(
        offline = false,
        paymentParameters = InternalPaymentParameters(amountMoney = Money(cents, Currency.USD), autocomplete = true),
        paymentAttribution = PaymentAttribution(null, "sandbox-app", emptyList(), emptyList(), null, null, null),
        cardPresentOptions = CardPresentOptions(isEmvReaderPresent = false, fallbackType = FallbackType.NONE),
        sourceDataParameters = SourceDataParameters.forCash(Money(cents, Currency.USD)),
        location = null,
        idempotencyKey = "payment-1",
      )
    )
    return (created as CreatePaymentResult.SuccessfulPayment).connectPayment.id!!
  }
}

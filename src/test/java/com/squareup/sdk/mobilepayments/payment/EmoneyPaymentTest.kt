package com.squareup.sdk.mobilepayments.payment

import android.os.Looper
import com.squareup.cardreader.TmnBrandId
import com.squareup.localserver.LocalServer
import com.squareup.protos.connect.v2.PaymentProposalStatus
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkLoggedInComponent
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.FirstPartyParameters
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.PaymentContinuation.EmoneyContinuation.PaymentProcessingContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngine
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.workflow1.renderWorkflowIn
import java.lang.reflect.ParameterizedType
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An e-money (Suica) payment as a first-party caller starts one: the payment engine of the started
 * SDK, given an e-money continuation, runs the e-money workflow, which asks the server for a payment
 * proposal before the reader is asked for a tap. So far no reader takes the tap.
 */
@RunWith(RobolectricTestRunner::class)
class EmoneyPaymentTest {
  @Test fun suicaPaymentGetsItsProposal() = LocalServer(country = "JP", currency = Currency.JPY).start().use { server ->
    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    MobilePaymentsSdk.initialize("sandbox-emoney-test", RuntimeEnvironment.getApplication())
    // The SDK lives on between tests of a run: a merchant authorized there is logged out first.
    MobilePaymentsSdk.authorizationManager().deauthorize()
    MobilePaymentsSdk.authorizationManager().authorize("oauth-token", "L1") {}
    runUntil("authorization") { MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized }

    val engine = AppDelegate.Locator.appDelegate.loggedInScope
      .getService<Any>(MobilePaymentsSdkLoggedInComponent::class.java.name).provided<PaymentEngine>()
    val amount = Money(amount = 1200L, currency = Currency.JPY)
    val props = CreatePaymentProperties(
      InternalPaymentParameters(amount, autocomplete = false),
      PaymentAttribution(null, "sandbox-emoney-test", emptyList(), emptyList(), null, null, null),
      Locale.JAPAN,
      firstPartyParameters = FirstPartyParameters(PaymentProcessingContinuation(TmnBrandId.TMN_BRAND_ID_SUICA)),
      location = null,
      idempotencyKeyProvider = { "emoney-key-1" },
      clientTrackingId = "emoney-client-1",
    )
    val runScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val renderings = renderWorkflowIn(engine, runScope, MutableStateFlow(props)) {}
    runUntil("the proposal", { renderings.value.rendering }) {
      server.paymentProposals().isNotEmpty() &&
        renderings.value.rendering !is PaymentEngineRendering.Emoney.StartingEmoney
    }
    runScope.cancel()
    MobilePaymentsSdk.authorizationManager().deauthorize()

    val proposal = server.paymentProposals().single()
    assertEquals(PaymentProposalStatus.PENDING, proposal.status)
    assertEquals(1200L, proposal.payment_params!!.amount_money!!.amount)
    assertEquals(Currency.JPY, proposal.payment_params!!.amount_money!!.currency)
    // Suica payments complete at once, whatever the caller asked.
    assertEquals(true, proposal.payment_params!!.autocomplete)
  }

  private fun runUntil(what: String, state: () -> Any? = { null }, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done()) {
      check(System.currentTimeMillis() < deadline) { "timed out waiting for $what: ${state()}" }
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }

  /** The [T] of a Dagger component, found by the type of its provider field. */
  private inline fun <reified T> Any.provided(): T = javaClass.declaredFields.first { field ->
    val type = field.genericType
    type is ParameterizedType && Provider::class.java.isAssignableFrom(type.rawType as Class<*>) &&
      (type.actualTypeArguments[0] as? Class<*>)?.let { T::class.java.isAssignableFrom(it) } == true
  }.apply { isAccessible = true }.get(this).let { (it as Provider<*>).get() as T }
}

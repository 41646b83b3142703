package com.squareup.sdk.mobilepayments.payment

import android.os.Looper
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.StandInFelicaCard
import com.squareup.dagger.component
import com.squareup.localserver.LocalServer
import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkLoggedInComponent
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.FirstPartyParameters
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.PaymentContinuation.EmoneyContinuation.PaymentProcessingContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.FinishedOnlinePayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Emoney.PaymentReadyForTap
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason.EmoneyInsufficientBalance
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Success
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.testing.StandInBluetoothReader
import com.squareup.testing.standInDevice
import com.squareup.workflow1.renderWorkflowIn
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An e-money (Suica) payment as a first-party caller takes one: the payment engine of the started
 * SDK, given an e-money continuation, gets a payment proposal from the server, a reader that takes
 * e-money taps (paired over Bluetooth) reads the tapped card, and the payment completes on the
 * server, which knows the payment that the engine hands over; a payment over the card's balance
 * ends in insufficient balance.
 */
@RunWith(RobolectricTestRunner::class)
class EmoneyPaymentTest {
  @Test fun suicaPaymentTakesTheTap() = LocalServer(country = "JP", currency = Currency.JPY).start().use { server ->
    val bluetoothReader = StandInBluetoothReader(RuntimeEnvironment.getApplication())
    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    MobilePaymentsSdk.initialize("sandbox-emoney-test", RuntimeEnvironment.getApplication())
    // The SDK lives on between tests of a run: a merchant authorized there is logged out first.
    MobilePaymentsSdk.authorizationManager().deauthorize()
    MobilePaymentsSdk.authorizationManager().authorize("oauth-token", "L1") {}
    runUntil("authorization") { MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized }

    // An R12C takes e-money taps.
    val device = standInDevice().apply { readerType = CrCardreaderType.CR_CARDREADER_READER_TYPE_R12C }
    MobilePaymentsSdk.readerManager().pairReader {}
    bluetoothReader.advertise()
    runUntil("the reader", { MobilePaymentsSdk.readerManager().getReaders() }) {
      MobilePaymentsSdk.readerManager().getReaders().any { it.state == ReaderInfo.State.Ready }
    }

    val engine = AppDelegate.Locator.appDelegate.loggedInScope.component<MobilePaymentsSdkLoggedInComponent>().paymentEngine()
    val outputs = mutableListOf<PaymentEngineOutput>()
    val card = StandInFelicaCard(balance = 10_000)
    /** Runs the engine for [amount] until the card is tapped and the payment ends one way or the other. */
    fun pay(amount: Long): PaymentEngineRendering {
      val props = CreatePaymentProperties(
        InternalPaymentParameters(Money(amount = amount, currency = Currency.JPY), autocomplete = false),
        PaymentAttribution(null, "sandbox-emoney-test", emptyList(), emptyList(), null, null, null),
        Locale.JAPAN,
        firstPartyParameters = FirstPartyParameters(PaymentProcessingContinuation(TmnBrandId.TMN_BRAND_ID_SUICA)),
        location = null,
        idempotencyKeyProvider = { "emoney-key-$amount" },
        clientTrackingId = "emoney-client-$amount",
      )
      val runScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
      val renderings = renderWorkflowIn(engine, runScope, MutableStateFlow(props)) { outputs += it }
      val reader = device.connectedReaders.single { it.type == CrCardreaderType.CR_CARDREADER_READER_TYPE_R12C }
      runUntil("the end", { renderings.value.rendering }) {
        // The buyer holds the card to the reader until it is read.
        if (renderings.value.rendering is PaymentReadyForTap) device.tapCard(card, reader)
        renderings.value.rendering.let { it is Success || it is EmoneyRetryableError || it is EmoneyFatalError }
      }
      // The success screen goes away on its own after a while, and the engine hands over the payment.
      if (renderings.value.rendering is Success) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        runUntil("the payment", { outputs }) { outputs.isNotEmpty() }
      }
      return renderings.value.rendering.also { runScope.cancel() }
    }

    assertTrue(pay(1200) is Success.EmoneyPaymentProcessingSuccess)
    val proposal = server.paymentProposals().single()
    // Suica payments complete at once, whatever the caller asked.
    assertEquals(true, proposal.payment_params!!.autocomplete)
    assertEquals("COMPLETED", server.payment(proposal.payment_id!!)!!.status)
    // The caller's payment is the server's.
    assertEquals(proposal.payment_id, (outputs.single() as FinishedOnlinePayment).connectPayment.id)
    assertEquals(8_800L, card.balance)

    val overBalance = pay(20_000) as EmoneyRetryableError
    assertEquals(8_800L, (overBalance.reason as EmoneyInsufficientBalance).balance.amount)
    assertEquals(8_800L, card.balance)
    MobilePaymentsSdk.authorizationManager().deauthorize()
  }

  private fun runUntil(what: String, state: () -> Any? = { null }, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done()) {
      check(System.currentTimeMillis() < deadline) { "timed out waiting for $what: ${state()}" }
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }
}

package com.squareup.sdk.mobilepayments.payment

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.StandInCard
import com.squareup.localserver.LocalServer
import com.squareup.mortar.AppContextWrapper
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.SelectionScreen
import com.squareup.testing.grantLocation
import com.squareup.testing.paymentScreen
import com.squareup.testing.standInDevice
import java.lang.management.ManagementFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shadow.com.squareup.Card.Brand.MASTER_CARD

/**
 * A card reader payment as the app takes one: after authorize a plugged-in audio reader comes up
 * in the reader manager, the payment screen starts, the reader takes a dipped chip card, and the
 * payment completes on the server, its screens shown without an error; a second payment asked for
 * meanwhile is refused. The merchant's buyer languages are served, so the screens offer the
 * language selector: a card with two applications is paid through the selection screen. Then a
 * swiped card pays with a tip, a PIN card pays with its PIN tapped on the pad, and Back cancels a
 * payment. A card pulled out after the server's approval leaves the payment approved there, not
 * captured, and a declined card's failed screen left waiting doesn't make the headset reader's
 * recorder queue samples without pause.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderPaymentTest {
  @Test fun cardsPayThroughTheReader() = LocalServer().start().use { server ->
    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    server.setFlag("mpsdk-buyer-languages-for-country", "string", "en-US,es-US,fr-CA")
    // A screen that throws (or has no factory) ends up here, through the SDK's crash reporter.
    val thrown = mutableListOf<Throwable>()
    Thread.setDefaultUncaughtExceptionHandler { t, e -> if (t == Looper.getMainLooper().thread) thrown += e }
    MobilePaymentsSdk.initialize("sandbox-reader-test", RuntimeEnvironment.getApplication())
    MobilePaymentsSdk.authorizationManager().authorize("oauth-token", "L1") {}
    runUntil { MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized }

    // An audio jack chip reader: it reports its comms version, so the SDK takes it for an R6.
    val device = standInDevice()
    device.readerType = CrCardreaderType.CR_CARDREADER_READER_TYPE_R6
    // The SDK lives on between tests of a run: the broadcast goes to the application it started with.
    val sdkApplication = AppContextWrapper.appContext() as Application
    sdkApplication.sendBroadcast(
      Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 1).putExtra("microphone", 1)
    )
    runUntil(30_000) { MobilePaymentsSdk.readerManager().getReaders().any { it.state == ReaderInfo.State.Ready } }
    assertEquals(ReaderInfo.State.Ready, MobilePaymentsSdk.readerManager().getReaders().single().state)

    // The app has the location permission that payments need.
    grantLocation()
    val results = mutableListOf<Result<Payment, PaymentErrorCode>>()
    pay(Money(1_00, CurrencyCode.USD), "reader-test-attempt") { results += it }
    val activity = paymentScreen()

    // A second payment asked for meanwhile is refused, and the first keeps its own result.
    val refused = mutableListOf<Result<Payment, PaymentErrorCode>>()
    pay(Money(2_00, CurrencyCode.USD), "reader-test-second") { refused += it }
    runUntil { refused.isNotEmpty() }
    assertEquals(PaymentErrorCode.PAYMENT_ALREADY_IN_PROGRESS, (refused.single() as Result.Failure).errorCode)

    // The buyer dips an approved test card, and takes it out once the payment is done.
    device.dipCard()
    runUntil(30_000) { results.isNotEmpty() }
    device.removeCard()

    val payment = (results.single() as Result.Success).value as Payment.OnlinePayment
    assertEquals("COMPLETED", server.payment(payment.id)?.status)
    assertEquals(emptyList<Throwable>(), thrown)
    activity.destroy()

    // A card with two applications: the buyer picks one on the selection screen, which (like the
    // status screens before it) shows the language selector, and the payment completes.
    results.clear()
    pay(Money(4_00, CurrencyCode.USD), "reader-test-two-applications") { results += it }
    val selection = paymentScreen()
    val debit = EmvApplication(byteArrayOf(0xA0.toByte(), 0, 0, 0, 0x03, 0x20, 0x10), "VISA DEBIT")
    device.dipCard(StandInCard(applications = listOf(StandInCard().applications.single(), debit)))
    val shownBody = { runBlocking { selection.get().paymentRunner.renderings.first() }.body }
    runUntil(30_000) { shownBody() is SelectionScreen }
    val choice = shownBody() as SelectionScreen
    assertTrue(choice.buyerLanguageSelector.displaySelector)
    choice.onSelected(1)
    runUntil(30_000) { results.isNotEmpty() }
    device.removeCard()
    assertEquals("COMPLETED", server.payment((results.single() as Result.Success).value.id!!)?.status)
    assertEquals(emptyList<Throwable>(), thrown)
    selection.destroy()

    // A magstripe card swiped for $10.00 with a $1.50 tip: the server keeps the card read from its tracks.
    results.clear()
    pay(Money(10_00, CurrencyCode.USD), "reader-test-swipe", tip = Money(1_50, CurrencyCode.USD)) { results += it }
    val swipe = paymentScreen()
    device.swipeCard(StandInCard("5454545454545454", brand = MASTER_CARD, hasChip = false, applications = emptyList()))
    runUntil(30_000) { results.isNotEmpty() }
    val swiped = (results.single() as Result.Success).value
    assertEquals(listOf(11_50L, 10_00L), listOf(swiped.totalMoney.amount, swiped.amountMoney.amount))
    assertEquals("5454", server.payment(swiped.id!!)?.card_details?.card?.last_4)
    swipe.destroy()

    // A card that asks for its PIN: the pad shows in the payment screen, the buyer taps the card's
    // PIN and the check key on it, and the reader (which declines a PIN not the card's) goes on.
    results.clear()
    pay(Money(4_00, CurrencyCode.USD), "reader-test-pin") { results += it }
    val pinPad = paymentScreen()
    device.dipCard(StandInCard(requiresPin = true, pin = "2580"))
    val keys = { pinPad.get().window.decorView.touchables.filterIsInstance<Button>().associateBy { it.text.toString() } }
    runUntil(30_000) { "\u2713" in keys() }
    // Twelve digits is the longest PIN: the digit keys turn off until the buyer clears them.
    repeat(12) { keys().getValue("1").performClick() }
    runUntil(5_000) { "1" !in keys() }
    assertFalse("1" in keys())
    keys().getValue("C").performClick()
    runUntil { "1" in keys() }
    "2580\u2713".forEach { keys().getValue(it.toString()).performClick() }
    runUntil(30_000) { results.isNotEmpty() }
    device.removeCard()
    assertEquals("COMPLETED", server.payment((results.single() as Result.Success).value.id!!)?.status)
    assertEquals(emptyList<Throwable>(), thrown)
    pinPad.destroy()

    // Back on the payment screen cancels the payment, so a card dipped afterwards is not charged.
    results.clear()
    pay(Money(3_00, CurrencyCode.USD), "reader-test-back") { results += it }
    val back = paymentScreen()
    back.get().onBackPressedDispatcher.onBackPressed()
    runUntil { results.isNotEmpty() }
    assertEquals(PaymentErrorCode.PAYMENT_CANCELED, (results.single() as Result.Failure).errorCode)
    val charged = server.paymentCount()
    device.dipCard()
    runUntil(5_000) { server.paymentCount() > charged }
    device.removeCard()
    assertEquals(charged, server.paymentCount())
    back.destroy()

    // A card pulled out once the server has approved its payment: the SDK never completes it, so the
    // server holds it approved, not captured.
    results.clear()
    pay(Money(7_00, CurrencyCode.USD), "reader-test-pulled") { results += it }
    val pulled = paymentScreen()
    device.dipCard()
    // One main thread task at a time: the SDK has not yet read the server's answer when the card comes out.
    stepUntil { server.payments().any { it.amount_money?.amount == 7_00L } }
    device.removeCard()
    // The seller leaves the error screen that follows (Back does nothing while the SDK is busy).
    runUntil { pulled.get().onBackPressedDispatcher.onBackPressed(); results.isNotEmpty() }
    assertEquals(PaymentErrorCode.PAYMENT_CANCELED, (results.single() as Result.Failure).errorCode)
    assertEquals("APPROVED", server.payments().single { it.amount_money?.amount == 7_00L }.status)
    pulled.destroy()

    // A declined card's failed screen left waiting: the headset reader's recorder hears the phone's
    // microphone all along, and takes no more memory than the seconds of sound it hears (at most a
    // few hundred kilobytes) rather than queuing samples without pause.
    results.clear()
    pay(Money(3_00, CurrencyCode.USD), "reader-test-declined") { results += it }
    val declined = paymentScreen()
    device.dipCard(StandInCard(declines = true))
    runUntil(2_000) { false }
    val threads = ManagementFactory.getThreadMXBean() as com.sun.management.ThreadMXBean
    val recorder = Thread.getAllStackTraces().keys.single { it.name == "Sq-MicRecorder" }
    val allocated = threads.getThreadAllocatedBytes(recorder.id)
    runUntil(3_000) { false }
    assertTrue(threads.getThreadAllocatedBytes(recorder.id) - allocated < 20_000_000)
    assertEquals(emptyList<Any>(), results)
    device.removeCard()
    declined.destroy()
    MobilePaymentsSdk.authorizationManager().deauthorize()
    runUntil { !MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized }
  }

  /** Asks the SDK for a payment of [amount] (and [tip]) on its payment screen. */
  private fun pay(amount: Money, attemptId: String, tip: Money? = null, onResult: (Result<Payment, PaymentErrorCode>) -> Unit) {
    MobilePaymentsSdk.paymentManager().startPaymentActivity(
      PaymentParameters.Builder(amount, ProcessingMode.ONLINE_ONLY).paymentAttemptId(attemptId).tipMoney(tip).build(),
      PromptParameters(PromptParameters.PromptMode.DEFAULT),
      onResult,
    )
  }

  /** Runs the main thread's due tasks one at a time until [condition] holds. */
  private fun stepUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    val mainLooper = shadowOf(Looper.getMainLooper())
    while (!condition()) {
      check(System.currentTimeMillis() < deadline) { "timed out" }
      if (mainLooper.isIdle) Thread.sleep(1) else mainLooper.runOneTask()
    }
  }

  private fun runUntil(ms: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + ms
    while (!condition() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }
}

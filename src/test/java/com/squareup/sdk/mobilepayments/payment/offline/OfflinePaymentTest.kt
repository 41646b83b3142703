package com.squareup.sdk.mobilepayments.payment.offline

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.StandInCard
import com.squareup.cardreader.lcr.StandInCardreaderDevice
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.localserver.LocalServer
import com.squareup.mortar.AppContextWrapper
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLoggedInComponent
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PaymentPromptScreen
import com.squareup.testing.grantLocation
import com.squareup.testing.paymentScreen
import com.squareup.testing.phoneOnWifi
import com.squareup.testing.standInDevice
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Offline payments as the app takes them, with the merchant's flags served (offline on, $50 a
 * payment, $80 stored, three buyer languages): while the servers can't be reached the payment
 * screen offers the buyer's languages (Back closes the open selector first), two swiped payments
 * are stored, listed and totalled by the offline queue, and one over the per-payment limit is
 * refused; once the server is back both are uploaded.
 */
@RunWith(RobolectricTestRunner::class)
class OfflinePaymentTest {
  private val sdkApplication get() = AppContextWrapper.appContext() as Application

  @Test fun paymentsStoredOfflineAreUploadedOnceTheServerIsBack() = LocalServer().start().use { server ->
    server.setFlag("paymentflow-enable-offline-payments-rsdk2", "bool", "true")
    server.setFlag("readersdk-offline-payment-amount-limit", "int", "5000")
    server.setFlag("readersdk-offline-total-stored-payments-amount-limit", "int", "8000")
    server.setFlag("mpsdk-buyer-languages-for-country", "string", "en-US,es-US,fr-CA")
    phoneOnWifi(RuntimeEnvironment.getApplication())
    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    MobilePaymentsSdk.initialize("sandbox-offline-test", RuntimeEnvironment.getApplication())
    MobilePaymentsSdk.authorizationManager().authorize("oauth-token", "L1") {}
    runUntil("the merchant's flags") { MobilePaymentsSdk.settingsManager().getSdkSettings().isOfflinePaymentsEnabled }
    readerUp()

    server.reachable = false
    val backed = pay(10_00) { runUntil("the language selector") { prompt()?.buyerLanguageSelector?.displaySelector == true }; backTwice(it) }
    assertEquals(PaymentErrorCode.PAYMENT_CANCELED, (backed as Result.Failure).errorCode)
    val first = stored(pay(20_00) { pickSpanish() })
    val second = stored(pay(30_00) {})
    val refused = pay(60_00) {} as Result.Failure
    assertEquals(PaymentErrorCode.OFFLINE_TRANSACTION_AMOUNT_EXCEEDED, refused.errorCode)
    val queue = MobilePaymentsSdk.paymentManager().offlinePaymentQueue
    assertEquals(listOf(Money(50_00, CurrencyCode.USD)), fetch<List<Money>> { queue.getTotalStoredPaymentAmount(it) })
    val stored = fetch<List<Payment.OfflinePayment>> { queue.getPayments(it) }
    assertEquals(listOf(second, first).map { it.localId }, stored.map { it.localId })
    assertEquals(setOf(OfflineStatus.QUEUED), stored.map { it.status }.toSet())

    server.reachable = true
    // The upload coordinator tries once a minute; the try before may have found the server down.
    runUntil("the upload", 130_000) { server.queuedPayments().size == 2 }
    runUntil("the uploaded payments") { fetch<List<Payment.OfflinePayment>> { queue.getPayments(it) }.all { it.status == OfflineStatus.UPLOADED } }
  }

  /**
   * Takes an OFFLINE_ONLY payment of [cents] on the payment screen: [onScreen] runs once it shows,
   * then a card is swiped, or the refusal dismissed.
   */
  private fun pay(cents: Long, onScreen: (MobilePaymentsSdkPaymentActivity) -> Unit): Result<Payment, PaymentErrorCode> {
    val results = mutableListOf<Result<Payment, PaymentErrorCode>>()
    val handle = MobilePaymentsSdk.paymentManager().startPaymentActivity(
      PaymentParameters.Builder(Money(cents, CurrencyCode.USD), ProcessingMode.OFFLINE_ONLY)
        .paymentAttemptId("offline-$cents")
        .build(),
      PromptParameters(PromptParameters.PromptMode.DEFAULT)
    ) { results += it }
    val activity = paymentScreen()
    runUntil("the payment screen") { latest() != null }
    onScreen(activity.get())
    if (prompt() != null) standInDevice().swipeCard(StandInCard(hasChip = false)) else handle.cancel()
    runUntil("the card") { prompt() == null }
    runUntil("the payment result", clockMoves = true) { results.isNotEmpty() }
    activity.destroy()
    return results.single()
  }

  /**
   * Back closes the open selector, and the payment runs on; a second Back cancels it. Each Back
   * comes once the activity has shown the screen before it.
   */
  private fun backTwice(activity: MobilePaymentsSdkPaymentActivity) {
    openSelector()
    shadowOf(Looper.getMainLooper()).idle()
    activity.onBackPressedDispatcher.onBackPressed()
    runUntil("the prompt again") { prompt() != null && latest()!!.overlays.isEmpty() }
    shadowOf(Looper.getMainLooper()).idle()
    assertFalse(activity.isFinishing)
    activity.onBackPressedDispatcher.onBackPressed()
    runUntil("the payment canceled") { prompt() == null }
  }

  /** The buyer opens the selector and picks Español: the prompt then reads in Spanish. */
  private fun pickSpanish() {
    val selector = openSelector()
    selector.onLocaleSelected(selector.languages.single { it.locale.language == "es" }.locale)
    runUntil("the prompt in Spanish") { prompt()?.buyerLanguageSelector?.currentLanguageSelected == "Español" }
    assertEquals("Deslice o inserte para pagar", runBlocking { prompt()!!.promptText.first() }.evaluate(sdkApplication))
  }

  /** The buyer taps the prompt's language button: the selector opens over the prompt. */
  private fun openSelector(): BuyerLanguageSelectorScreen {
    prompt()!!.buyerLanguageSelector.onLanguageSelectorClick()
    runUntil("the languages") { latest()!!.overlays.any { it is BuyerLanguageSelectorScreen } }
    return latest()!!.overlays.single() as BuyerLanguageSelectorScreen
  }

  private fun stored(result: Result<Payment, PaymentErrorCode>) = (result as Result.Success).value as Payment.OfflinePayment

  /** An audio R6 reader plugged in and Ready; the app has the location permission payments need. */
  private fun readerUp(): StandInCardreaderDevice {
    standInDevice().readerType = CrCardreaderType.CR_CARDREADER_READER_TYPE_R6
    sdkApplication.sendBroadcast(
      Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 1).putExtra("microphone", 1)
    )
    runUntil("the reader", 30_000) { MobilePaymentsSdk.readerManager().getReaders().any { it.state == ReaderInfo.State.Ready } }
    grantLocation()
    return standInDevice()
  }

  /** The screen the running payment shows now; null before it shows. */
  private fun latest(): MarketStackScreen<*, *>? {
    val component = AppDelegate.Locator.appDelegate.loggedInScope
      .getService<PaymentManagerLoggedInComponent>(PaymentManagerLoggedInComponent::class.java.name)
    val runner = component.paymentWorkflowRunner()
    return runner.javaClass.getDeclaredField("latestRendering").apply { isAccessible = true }.get(runner)
      as MarketStackScreen<*, *>?
  }

  private fun prompt(): PaymentPromptScreen? = latest()?.body as? PaymentPromptScreen

  /** What a queue call hands its callback, once it has. */
  private fun <T> fetch(call: (Callback<Result<T, PaymentErrorCode>>) -> Any): T {
    var result: Result<T, PaymentErrorCode>? = null
    call(Callback { result = it })
    runUntil("the queue") { result != null }
    return (result as Result.Success).value
  }

  /** Runs the main looper until [condition]; with [clockMoves] its clock moves too, so screens' timers run out. */
  private fun runUntil(what: String, ms: Long = 10_000, clockMoves: Boolean = false, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + ms
    while (!condition()) {
      check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (clockMoves) 10 else 0))
      Thread.sleep(10)
    }
  }
}

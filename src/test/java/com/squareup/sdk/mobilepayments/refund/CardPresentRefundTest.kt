package com.squareup.sdk.mobilepayments.refund

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.StandInCard
import com.squareup.cardreader.lcr.StandInCardreaderDevice
import com.squareup.localserver.LocalServer
import com.squareup.mortar.AppContextWrapper
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.CurrencyCode.USD
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.MobilePaymentsSdkRefundActivity
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.testing.grantLocation
import com.squareup.testing.nextStartedActivity
import com.squareup.testing.paymentScreen
import com.squareup.testing.standInDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Card-present refunds as the app makes them: after a $15 dipped payment, refunds of $5 and $4
 * with the card dipped (its PIN tapped on the pad for the $4) are made on the server, and one of
 * $7, more than is left, is refused with the server's error once the seller leaves the error screen.
 * A refund asked for while one waits for its card is refused.
 */
@RunWith(RobolectricTestRunner::class)
class CardPresentRefundTest {
  private val sdkApplication get() = AppContextWrapper.appContext() as Application

  @Test fun dippedCardRefundsUntilTheServerRefuses() = LocalServer().start().use { server ->
    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    MobilePaymentsSdk.initialize("sandbox-refund-test", RuntimeEnvironment.getApplication())
    MobilePaymentsSdk.authorizationManager().authorize("oauth-token", "L1") {}
    runUntil { MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized }
    // An audio R6 reader comes up, and the app has the location permission that payments need.
    val device = standInDevice().apply { readerType = CrCardreaderType.CR_CARDREADER_READER_TYPE_R6 }
    sdkApplication.sendBroadcast(
      Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 1).putExtra("microphone", 1)
    )
    runUntil { MobilePaymentsSdk.readerManager().getReaders().any { it.state == ReaderInfo.State.Ready } }
    grantLocation()
    val payments = mutableListOf<Result<Payment, PaymentErrorCode>>()
    MobilePaymentsSdk.paymentManager().startPaymentActivity(
      PaymentParameters.Builder(Money(15_00, USD), ProcessingMode.ONLINE_ONLY).paymentAttemptId("refund-test").build(),
      PromptParameters(PromptParameters.PromptMode.DEFAULT)
    ) { payments += it }
    val paymentActivity = paymentScreen()
    device.dipCard()
    runUntil { payments.isNotEmpty() }
    removeCard(device)
    paymentActivity.destroy()
    val payment = (payments.single() as Result.Success).value as Payment.OnlinePayment

    /**
     * Refunds [cents] of the payment with [dipped] (the paying card) dipped, its PIN tapped on the
     * pad if it asks for it; the seller cancels an error screen.
     */
    fun refund(cents: Long, dipped: StandInCard = StandInCard()): Result<Refund, RefundErrorCode> {
      val card = payment.cardDetails!!.card
      fun start(key: String, results: MutableList<Result<Refund, RefundErrorCode>>) =
        MobilePaymentsSdk.refundManager().startRefundActivity(
          RefundParameters.builderForCardPresentRefund(
            "$key-$cents", Money(cents, USD), card.brand, card.lastFourDigits, payment.id, null
          ).build()
        ) { results += it }
      val results = mutableListOf<Result<Refund, RefundErrorCode>>()
      start("refund", results)
      val activity = Robolectric.buildActivity(MobilePaymentsSdkRefundActivity::class.java, nextStartedActivity()).setup()
      runUntil { device.connectedReaders.single().waitsForCard }
      // A second refund asked for while this one waits for its card is refused; this one goes on.
      val second = mutableListOf<Result<Refund, RefundErrorCode>>()
      start("second", second)
      runUntil { second.isNotEmpty() }
      assertEquals(RefundErrorCode.REFUND_CANCELED, (second.single() as Result.Failure).errorCode)
      device.dipCard(dipped)
      if (dipped.requiresPin) {
        val keys = { activity.get().window.decorView.touchables.filterIsInstance<Button>().associateBy { it.text.toString() } }
        runUntil { "\u2713" in keys() }
        "${dipped.pin}\u2713".forEach { keys().getValue(it.toString()).performClick() }
      }
      val screen = { activity.get().refundRunner.renderings.value as? GenericStatusScreen }
      runUntil { results.isNotEmpty() || screen()?.glyph == Glyph.ERROR }
      screen()?.takeIf { it.glyph == Glyph.ERROR }?.cancel?.onCancel?.invoke()
      runUntil { results.isNotEmpty() }
      removeCard(device)
      activity.destroy()
      return results.single()
    }

    val refunds = listOf(refund(5_00), refund(4_00, StandInCard(requiresPin = true, pin = "2580")))
      .map { (it as Result.Success).value }
    val refused = refund(7_00) as Result.Failure
    assertEquals(RefundErrorCode.REFUND_DECLINED, refused.errorCode)
    assertEquals("The refund of 700 is more than the 600 left to refund.", refused.details.single().detail)
    assertEquals(
      server.refunds().map { it.id to it.amount_money?.amount },
      refunds.map { it.id to it.amountMoney.amount }
    )
    assertEquals(9_00L, server.payment(payment.id)?.refunded_money?.amount)
  }

  /** The buyer takes the card out; the reader then takes cards again. */
  private fun removeCard(device: StandInCardreaderDevice) {
    device.removeCard()
    runUntil { CardEntryMethod.EMV in MobilePaymentsSdk.paymentManager().availableCardEntryMethods }
  }


  private fun runUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!condition()) {
      check(System.currentTimeMillis() < deadline) { "timed out" }
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }
}

package com.squareup.sdk.mobilepayments.payment

import android.os.Looper
import com.squareup.Pan
import com.squareup.dagger.component
import com.squareup.localserver.LocalServer
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLoggedInComponent
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.ManualEntryScreen
import com.squareup.testing.grantLocation
import com.squareup.testing.paymentScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A card typed in, as the app takes one: from the SDK's start, the payment screen switches to
 * manual entry ("Pay another way"), the card entered is sent encrypted, and the server, which
 * decrypts it, approves the payment for delayed capture and returns the card on it. A payment in
 * another currency than the merchant's is refused before any screen.
 */
@RunWith(RobolectricTestRunner::class)
class KeyedPaymentTest {
  @Test fun aKeyedCardPaysThroughThePaymentScreen() = LocalServer().start().use { server ->
    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    MobilePaymentsSdk.initialize("sandbox-keyed-test", RuntimeEnvironment.getApplication())
    MobilePaymentsSdk.authorizationManager().authorize("oauth-token", "L1") {}
    runUntil { MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized }
    grantLocation()
    val runner = AppDelegate.Locator.appDelegate.loggedInScope.component<PaymentManagerLoggedInComponent>()
      .paymentWorkflowRunner()

    // A payment in another currency than the merchant's (USD) is refused at once.
    val refused = mutableListOf<Result<Payment, PaymentErrorCode>>()
    MobilePaymentsSdk.paymentManager().startPaymentActivity(
      PaymentParameters.Builder(Money(25_00, CurrencyCode.EUR), ProcessingMode.ONLINE_ONLY).paymentAttemptId("euros").build(),
      PromptParameters(PromptParameters.PromptMode.DEFAULT),
    ) { refused += it }
    runUntil { refused.isNotEmpty() }
    assertEquals(PaymentErrorCode.INVALID_PAYMENT_PARAMETERS, (refused.single() as Result.Failure).errorCode)

    val results = mutableListOf<Result<Payment, PaymentErrorCode>>()
    val handle = MobilePaymentsSdk.paymentManager().startPaymentActivity(
      PaymentParameters.Builder(Money(25_00, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY).paymentAttemptId("keyed")
        .autocomplete(false).delayDuration(36 * 3_600_000L).delayAction(PaymentParameters.DelayAction.CANCEL).build(),
      PromptParameters(PromptParameters.PromptMode.DEFAULT),
    ) { results += it }
    val activity = paymentScreen()

    // "Pay another way", "Enter card manually", and the card typed in.
    runUntil { handle.findMethod(AdditionalPaymentMethod.Type.KEYED) != null }
    handle.findMethod(AdditionalPaymentMethod.Type.KEYED)!!.start()
    runUntil { runBlocking { runner.renderings.first() }.body is ManualEntryScreen }
    (runBlocking { runner.renderings.first() }.body as ManualEntryScreen).onResult(
      shadow.com.squareup.Card.Builder()
        .brand(shadow.com.squareup.Card.Brand.VISA)
        .pan(Pan.fromUnmaskedDigits("4111111111111111"))
        .expirationMonth("12")
        .expirationYear("30")
        .build()
    )

    runUntil(15_000) { results.isNotEmpty() }
    activity.destroy()
    val payment = (results.single() as Result.Success).value as Payment.OnlinePayment
    assertEquals("1111", payment.cardDetails?.card?.lastFourDigits)
    assertEquals(CardPaymentDetails.EntryMethod.KEYED, payment.cardDetails?.entryMethod)
    // Delayed capture: approved, waiting 36 hours for the app to complete or cancel it.
    val held = server.payment(payment.id)!!
    assertEquals(listOf("APPROVED", "CANCEL"), listOf(held.status, held.delay_action))
    assertEquals(java.time.Duration.ofHours(36), java.time.Duration.parse(held.delay_duration))
  }

  private fun runUntil(ms: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + ms
    while (!condition() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }
}

package com.squareup.sdk.mobilepayments.payment

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.Intent
import android.os.Looper
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.localserver.LocalServer
import com.squareup.mortar.AppContextWrapper
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import com.squareup.testing.standInDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A card reader payment as the app takes one: after authorize a plugged-in audio reader comes up
 * in the reader manager, the payment screen starts, the reader takes a dipped chip card, and the
 * payment completes on the server, its screens shown without an error.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderPaymentTest {
  @Test fun dippedCardPaysThroughTheReader() = LocalServer().start().use { server ->
    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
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
    for (application in setOf(RuntimeEnvironment.getApplication(), sdkApplication)) {
      shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }
    val results = mutableListOf<Result<Payment, PaymentErrorCode>>()
    MobilePaymentsSdk.paymentManager().startPaymentActivity(
      PaymentParameters.Builder(Money(1_00, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY)
        .paymentAttemptId("reader-test-attempt")
        .build(),
      PromptParameters(PromptParameters.PromptMode.DEFAULT)
    ) { results += it }
    val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
      ?: shadowOf(sdkApplication).nextStartedActivity
    val activity = Robolectric.buildActivity(MobilePaymentsSdkPaymentActivity::class.java, started).setup()

    // The buyer dips an approved test card, and takes it out once the payment is done.
    device.dipCard()
    runUntil(30_000) { results.isNotEmpty() }
    device.removeCard()

    val payment = (results.single() as Result.Success).value as Payment.OnlinePayment
    assertEquals("COMPLETED", server.payment(payment.id)?.status)
    assertEquals(emptyList<Throwable>(), thrown)
    activity.destroy()
    MobilePaymentsSdk.authorizationManager().deauthorize()
    runUntil { !MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized }
  }

  private fun runUntil(ms: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + ms
    while (!condition() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }
}

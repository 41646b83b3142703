package com.squareup.sdk.mobilepayments.cardreader

import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.nfc.NfcAdapter
import android.os.Looper
import com.squareup.localserver.LocalServer
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason.OFFLINE_MODE_DISABLED
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.testing.grantLocation
import com.squareup.testing.paymentScreen
import com.squareup.testing.phoneOnWifi
import com.squareup.testing.standInDevice
import java.security.Provider
import java.security.Security
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter

/**
 * Tap to Pay as the app starts it: with NFC on and an account that allows Tap to Pay, the phone's
 * own reader comes up in the reader manager after authorize, its key provisioned by the server;
 * a card tapped on it pays, its number encrypted with that key.
 */
@RunWith(RobolectricTestRunner::class)
class TapToPayReaderTest {
  @Test fun tapToPayReaderComesUp() = LocalServer().start().use { server ->
    server.acceptsTapToPay = true
    // The phone's part: its network, NFC hardware, switched on, and its key store (Robolectric has
    // no AndroidKeyStore provider; a file-less Java key store plays it).
    val application = RuntimeEnvironment.getApplication()
    phoneOnWifi(application)
    shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    ShadowNfcAdapter.setNfcHardwareExists(true)
    shadowOf(NfcAdapter.getDefaultAdapter(application)).setEnabled(true)
    Security.addProvider(object : Provider("AndroidKeyStore", "1", "the phone's key store") {
      init {
        putService(object : Service(this, "KeyStore", "AndroidKeyStore", "", null, null) {
          override fun newInstance(parameter: Any?): Any =
            Security.getProvider("SUN").getService("KeyStore", "JKS").newInstance(parameter)
        })
      }
    })

    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    MobilePaymentsSdk.initialize("sandbox-tap-to-pay-test", application)
    MobilePaymentsSdk.authorizationManager().authorize("oauth-token", "L1") {}
    runUntil(30_000) {
      MobilePaymentsSdk.readerManager().getReaders().any { it.state == ReaderInfo.State.Ready }
    }

    val reader = MobilePaymentsSdk.readerManager().getReaders().single()
    assertEquals(ReaderInfo.Model.TAP_TO_PAY, reader.model)
    assertEquals(ReaderInfo.State.Ready, reader.state)
    assertEquals(ReaderInfo.ConnectionType.EMBEDDED, reader.connectionType)
    // The phone's own reader takes taps only: it has no chip slot or stripe reader.
    assertEquals(setOf(CardEntryMethod.CONTACTLESS), reader.supportedCardEntryMethods)

    grantLocation()
    val results = mutableListOf<Result<Payment, PaymentErrorCode>>()
    MobilePaymentsSdk.paymentManager().startPaymentActivity(
      PaymentParameters.Builder(Money(1_00, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY).paymentAttemptId("tap-test").build(),
      PromptParameters(PromptParameters.PromptMode.DEFAULT),
    ) { results += it }
    val activity = paymentScreen()
    // The buyer holds a contactless card to the phone until the payment is done.
    runUntil(30_000) { standInDevice().tapCard(); results.isNotEmpty() }
    val payment = (results.single() as Result.Success).value as Payment.OnlinePayment
    assertEquals("COMPLETED", server.payment(payment.id)?.status)
    assertEquals("CONTACTLESS", server.payment(payment.id)?.card_details?.entry_method)
    activity.destroy()

    // The phone loses its network while offline payments are off: its reader says offline mode is
    // disabled.
    val connectivity = application.getSystemService(ConnectivityManager::class.java)
    shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
    val offlineModeDisabled = ReaderInfo.Status.ReaderUnavailable(OFFLINE_MODE_DISABLED)
    runUntil { MobilePaymentsSdk.readerManager().getReaders().single().status == offlineModeDisabled }
    assertEquals(offlineModeDisabled, MobilePaymentsSdk.readerManager().getReaders().single().status)
    MobilePaymentsSdk.authorizationManager().deauthorize()
  }

  private fun runUntil(ms: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + ms
    while (!condition() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }
}

package com.squareup.sdk.mobilepayments.payment

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.localserver.LocalServer
import com.squareup.mortar.AppContextWrapper
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import com.squareup.testing.standInCardreaderDevice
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
 * Tap to Pay as the app takes it: with NFC on and an account that allows Tap to Pay, the phone's
 * own reader comes up in the reader manager after authorize, and a contactless card tapped on the
 * phone pays through the payment screen.
 */
@RunWith(RobolectricTestRunner::class)
class TapToPayPaymentTest {
  @Test fun cardTappedOnThePhonePays() = LocalServer().start().use { server ->
    server.acceptsTapToPay = true
    // The phone's part: NFC hardware, switched on, and its key store (Robolectric has no
    // AndroidKeyStore provider; a file-less Java key store plays it).
    val application = RuntimeEnvironment.getApplication()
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
    val device = standInCardreaderDevice().apply { readerType = CrCardreaderType.CR_CARDREADER_READER_TYPE_ECR }
    MobilePaymentsSdk.authorizationManager().authorize("oauth-token", "L1") {}
    runUntil(30_000) {
      MobilePaymentsSdk.readerManager().getReaders()
        .any { it.model == ReaderInfo.Model.TAP_TO_PAY && it.state == ReaderInfo.State.Ready }
    }

    val sdkApplication = AppContextWrapper.appContext() as Application
    for (app in setOf(application, sdkApplication)) {
      shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }
    val results = mutableListOf<Result<Payment, PaymentErrorCode>>()
    MobilePaymentsSdk.paymentManager().startPaymentActivity(
      PaymentParameters.Builder(Money(2_50, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY)
        .paymentAttemptId("tap-to-pay-attempt")
        .build(),
      PromptParameters(PromptParameters.PromptMode.DEFAULT)
    ) { results += it }
    val started = shadowOf(application).nextStartedActivity ?: shadowOf(sdkApplication).nextStartedActivity
    val activity = Robolectric.buildActivity(MobilePaymentsSdkPaymentActivity::class.java, started).setup()

    device.tapCard(reader = device.connectedReaders.single { it.type == CrCardreaderType.CR_CARDREADER_READER_TYPE_ECR })
    runUntil(30_000) { results.isNotEmpty() }

    val payment = (results.single() as Result.Success).value as Payment.OnlinePayment
    assertEquals("COMPLETED", server.payment(payment.id)?.status)
    activity.destroy()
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

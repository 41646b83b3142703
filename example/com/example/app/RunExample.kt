package com.example.app

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.localserver.LocalServer
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import com.squareup.testing.standInDevice
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs the example app in its host, Robolectric, and plays the world around it: the payment
 * company's servers (the local server), the system (it starts the activities the app asks for)
 * and the buyer, who dips a card in the audio reader plugged into the phone (the reader stand-in).
 * `mvn -B -q test -Pexample` runs it; the app prints what it saw.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleApplication::class)
class RunExample {
  @Test fun run() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    val example = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
    val paymentScreen = Robolectric.buildActivity(
      MobilePaymentsSdkPaymentActivity::class.java, waitFor("the payment screen") { shadowOf(app).nextStartedActivity }
    ).setup()

    // An audio chip reader (R6) is plugged into the headset jack; once it is ready, the buyer dips a card.
    // The tests' standInDevice() gives the reader hardware, and has the phone's microphone, which the
    // SDK records the jack through, give its samples at their real rate.
    val device = standInDevice()
    device.readerType = CrCardreaderType.CR_CARDREADER_READER_TYPE_R6
    app.sendBroadcast(Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 1).putExtra("microphone", 1))
    waitFor("a ready reader") { MobilePaymentsSdk.readerManager().getReaders().any { it.state == ReaderInfo.State.Ready } }
    device.dipCard()
    waitFor("the payment's result") { (shadowOf(example).contentView as TextView).text.contains("payment:") }
    device.removeCard()
    paymentScreen.destroy()
  }

  private fun <T : Any> waitFor(what: String, found: () -> T?): T {
    val deadline = System.currentTimeMillis() + 30_000
    while (true) {
      found()?.takeIf { it != false }?.let { return it }
      check(System.currentTimeMillis() < deadline) { "The example app timed out waiting for $what" }
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }

  companion object {
    private val server = LocalServer().start()

    /** The SDK reaches the payment company's servers at the local server from its start. */
    @BeforeClass @JvmStatic fun pointTheSdkAtTheServer() {
      System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    }
  }
}

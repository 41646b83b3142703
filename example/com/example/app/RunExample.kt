package com.example.app

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.cardreader.lcr.StandInCardreaderDevice
import com.squareup.localserver.LocalServer
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import java.lang.reflect.ParameterizedType
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord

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
    // The phone's microphone, which the SDK records the jack through, gives its samples at its real rate.
    microphoneAtItsRate()
    val device = readerDevice()
    device.readerType = CrCardreaderType.CR_CARDREADER_READER_TYPE_R6
    app.sendBroadcast(Intent("android.intent.action.HEADSET_PLUG").putExtra("state", 1).putExtra("microphone", 1))
    waitFor("a ready reader") { MobilePaymentsSdk.readerManager().getReaders().any { it.state == ReaderInfo.State.Ready } }
    device.dipCard()
    waitFor("the payment's result") { (shadowOf(example).contentView as TextView).text.contains("payment:") }
    device.removeCard()
    paymentScreen.destroy()
  }

  /** The app-scoped reader hardware of the component the SDK built. */
  private fun readerDevice(): StandInCardreaderDevice {
    val component = MobilePaymentsSdk::class.java.getDeclaredField("managerFactory").apply { isAccessible = true }.get(null)!!
    val provider = component.javaClass.declaredFields
      .first { (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == StandInCardreaderDevice::class.java }
      .apply { isAccessible = true }.get(component)!!
    return provider.javaClass.getMethod("get").invoke(provider) as StandInCardreaderDevice
  }

  /** Robolectric's microphone answers at once: each read here waits for its samples' time, and hears silence. */
  private fun microphoneAtItsRate() = ShadowAudioRecord.setSourceProvider { record ->
    object : ShadowAudioRecord.AudioRecordSource {
      override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
        Thread.sleep(sizeInShorts * 1000L / (record.sampleRate * record.channelCount))
        audioData.fill(0, offsetInShorts, offsetInShorts + sizeInShorts)
        return sizeInShorts
      }
    }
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

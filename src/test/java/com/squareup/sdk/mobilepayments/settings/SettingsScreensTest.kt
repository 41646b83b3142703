/*
 * Runs the settings flow end to end against a local server. The SDK is initialized and authorized,
 * and Robolectric builds the activity the SDK starts. The test then acts on the screens by calling
 * actions on the renderings that the activity's runner emits. Every step waits through runUntil,
 * which idles the main looper until its condition holds. The scanner's shadow shows when a pairing
 * scan is running. Exceptions thrown on the main thread are collected, and the list must be empty
 * at the end.
 */
package com.squareup.sdk.mobilepayments.settings

import android.bluetooth.BluetoothManager
import android.os.Looper
import com.squareup.container.marketoverlay.SheetModal
import com.squareup.localserver.LocalServer
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.DeviceDetailsScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.AboutScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen.SettingsScreen.DevicesScreen
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkSheet.PairingReaderSheet.PairingState
import com.squareup.testing.StandInBluetoothReader
import com.squareup.testing.nextStartedActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings as an app opens them after authorize: the devices tab, the about tab, the pairing
 * sheet canceled (its scan stops), a second pairing that pairs a reader, that reader's details
 * until the app forgets it (back to the devices), then closed with a result; each screen is shown
 * through its factory without an error.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
  /**
   * The server URL property is set before initialize so the SDK's requests go to this server;
   * `use` closes the server when the test ends.
   */
  @Test fun settingsScreensShowThroughTheStartedSdk() = LocalServer().start().use { server ->
    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    // A screen that throws (or has no factory) ends up here, through the SDK's crash reporter.
    val thrown = mutableListOf<Throwable>()
    // Only main-thread throwables are recorded; those from other threads are ignored.
    Thread.setDefaultUncaughtExceptionHandler { t, e -> if (t == Looper.getMainLooper().thread) thrown += e }
    val application = RuntimeEnvironment.getApplication()
    // The reader is made before the SDK starts, so Bluetooth permissions, features and the
    // adapter's on state are already in place.
    val reader = StandInBluetoothReader(application)
    val scanner = application.getSystemService(BluetoothManager::class.java).adapter.bluetoothLeScanner
    MobilePaymentsSdk.initialize("sandbox-settings-test", application)
    MobilePaymentsSdk.authorizationManager().authorize("oauth-token", "L1") {}
    // authorize completes asynchronously, so the test waits for the state rather than the
    // callback.
    runUntil { MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized }

    val results = mutableListOf<Result<Unit, SettingsManager.SettingsErrorCode>>()
    MobilePaymentsSdk.settingsManager().showSettings { results += it }
    val started = nextStartedActivity()
    val controller = Robolectric.buildActivity(MobilePaymentsSdkSettingsActivity::class.java, started).setup()
    val activity = controller.get()
    // Each call takes the current rendering afresh; first() returns at once with the latest value.
    fun shown() = runBlocking { activity.settingsRunner.renderings.first() }
    // The result is null when no overlay is shown.
    fun sheet() = (shown().overlays.singleOrNull() as SheetModal<*>?)?.content as PairingReaderSheet?

    runUntil { shown().body is DevicesScreen }
    (shown().body as DevicesScreen).aboutClicked()
    runUntil { shown().body is AboutScreen }
    (shown().body as AboutScreen).pairNewReader()
    // Opening pairing shows the sheet and starts a BLE scan; the test waits for both.
    runUntil { shown().overlays.isNotEmpty() && shadowOf(scanner).activeScans.isNotEmpty() }
    sheet()!!.onCancel()
    runUntil { shown().overlays.isEmpty() }
    // Canceling the sheet must also stop its scan. The next step casts the body to DevicesScreen
    // without waiting, so the cancel must already have left the devices tab showing.
    assertEquals(0, shadowOf(scanner).activeScans.size)

    (shown().body as DevicesScreen).pairNewReader()
    runUntil { shadowOf(scanner).activeScans.isNotEmpty() }
    // advertise only reaches scans that are already active, so it must come after the wait above.
    reader.advertise()
    // pairingState is compared with the enum's ordinal, not with the enum itself.
    runUntil { sheet()?.pairingState == PairingState.PAIRING_SUCCESS.ordinal }
    assertEquals(PairingState.PAIRING_SUCCESS.ordinal, sheet()?.pairingState)
    sheet()?.onCancel()
    runUntil { shown().overlays.isEmpty() }
    // single fails unless exactly one listed device carries the reader's name.
    val paired = (shown().body as DevicesScreen).devices.single { it.name == reader.name }
    (shown().body as DevicesScreen).deviceClicked(paired)
    runUntil { shown().body is DeviceDetailsScreen }
    // The reader is forgotten through the reader manager rather than the screen; the details
    // screen must then return to the devices tab by itself.
    MobilePaymentsSdk.readerManager().forget(paired)
    runUntil { shown().body is DevicesScreen }
    (shown().body as DevicesScreen).goBack()
    runUntil { activity.isFinishing }
    controller.destroy()

    // The result is checked only after destroy; exactly one success is expected for the whole
    // flow.
    assertEquals(Result.Success(Unit), results.single())
    assertEquals(emptyList<Throwable>(), thrown)
  }

  /**
   * Returns quietly when ms runs out; a missed condition shows up in the next cast or assertion.
   * Sleeping 10 ms between idles lets background threads such as the scanner and network move on.
   */
  private fun runUntil(ms: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + ms
    while (!condition() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }
}

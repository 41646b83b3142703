package com.squareup.sdk.mobilepayments.cardreader

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import com.squareup.localserver.LocalServer
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.testing.StandInBluetoothReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pairing Bluetooth readers through the started SDK: refused before authorize; then, once the
 * phone's Bluetooth is turned on, two readers advertising that they want to pair are paired one
 * after the other and listed, one is forgotten, and Bluetooth turned off takes the other out of Ready,
 * with Bluetooth disabled as the reason.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderPairingTest {
  @Test fun pairTwoReadersAsBluetoothIsTurnedOnAndOff() = LocalServer().start().use { server ->
    val application = RuntimeEnvironment.getApplication()
    val devices = listOf(
      StandInBluetoothReader(application, "Reader 1A2B", "00:11:22:33:44:55", "0000000000001A2B"),
      StandInBluetoothReader(application, "Reader 3C4D", "00:11:22:33:44:66", "0000000000003C4D"),
    )
    val adapter = application.getSystemService(BluetoothManager::class.java).adapter
    shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF)

    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    MobilePaymentsSdk.initialize("sandbox-pairing-test", application)
    val readerManager = MobilePaymentsSdk.readerManager()
    val refused = pair(null) as Result.Failure
    assertEquals(PairingErrorCode.NOT_AUTHORIZED, refused.errorCode)
    val authorization = MobilePaymentsSdk.authorizationManager()
    val authorized = mutableListOf<Any>()
    authorization.authorize("oauth-token", "L1") { authorized += it }
    awaitFirst(authorized)
    assertEquals(Result.Success(Unit), authorized.single())

    // Nothing is paired or plugged in yet, so no reader is listed.
    assertEquals(emptyList<ReaderInfo>(), readerManager.getReaders())
    turnBluetooth(application, adapter, BluetoothAdapter.STATE_ON)
    // The second pairing starts at once, within the first one's scan time.
    for (device in devices) assertEquals(Result.Success(true), pair(device))
    val readers = devices.map { reader -> readerManager.getReaders().single { it.name == reader.name } }
    assertTrue(readers.all { it.connectionType == ReaderInfo.ConnectionType.BLUETOOTH })
    readerManager.forget(readers[0])
    assertTrue(readerManager.getReaders().none { it.id == readers[0].id })

    val kept = { readerManager.getReader(readers[1].id)?.state }
    awaitUntil { kept() == ReaderInfo.State.Ready }
    assertEquals(ReaderInfo.State.Ready, kept())
    turnBluetooth(application, adapter, BluetoothAdapter.STATE_OFF)
    awaitUntil { kept() is ReaderInfo.State.Disconnected }
    assertTrue(kept() is ReaderInfo.State.Disconnected)
    val bluetoothDisabled = ReaderInfo.Status.ReaderUnavailable(ReaderUnavailableReason.BLUETOOTH_DISABLED)
    assertEquals(bluetoothDisabled, readerManager.getReader(readers[1].id)?.status)

    authorization.deauthorize()
  }

  /** Pairs through the SDK; the phone's Bluetooth hears [reader] advertise on the scan it starts. */
  private fun pair(reader: StandInBluetoothReader?): Result<Boolean, PairingErrorCode> {
    val paired = mutableListOf<Result<Boolean, PairingErrorCode>>()
    MobilePaymentsSdk.readerManager().pairReader { paired += it }
    reader?.advertise()
    awaitFirst(paired)
    return paired.single()
  }

  /** The adapter goes to [state], and the system tells the apps so. */
  private fun turnBluetooth(application: Application, adapter: BluetoothAdapter, state: Int) {
    shadowOf(adapter).setState(state)
    application.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
  }

  private fun awaitFirst(results: List<*>) = awaitUntil { results.isNotEmpty() }

  private fun awaitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }
}

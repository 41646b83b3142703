package com.squareup.sdk.mobilepayments.cardreader

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothGattService.SERVICE_TYPE_PRIMARY
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.squareup.cardreader.ble.R12Gatt
import com.squareup.localserver.LocalServer
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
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
 * after the other and listed, one is forgotten, and Bluetooth turned off takes the other out of Ready.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderPairingTest {
  @Test fun pairTwoReadersAsBluetoothIsTurnedOnAndOff() = LocalServer().start().use { server ->
    val application = RuntimeEnvironment.getApplication()
    shadowOf(application).grantPermissions(
      Manifest.permission.BLUETOOTH_SCAN,
      Manifest.permission.BLUETOOTH_CONNECT,
    )
    shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
    shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    val adapter = application.getSystemService(BluetoothManager::class.java).adapter
    shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF)
    val devices = READERS.map { reader ->
      adapter.getRemoteDevice(reader.address).also { device ->
        shadowOf(device).apply {
          setName(reader.name)
          setCreatedBond(true)
          setGattConnectionInterceptor { gatt -> answerAsReader(gatt, reader) }
        }
      }
    }

    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    MobilePaymentsSdk.initialize("sandbox-pairing-test", application)
    val readerManager = MobilePaymentsSdk.readerManager()
    val refused = pair(adapter, null) as Result.Failure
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
    for (device in devices) assertEquals(Result.Success(true), pair(adapter, device))
    val readers = READERS.map { reader -> readerManager.getReaders().single { it.name == reader.name } }
    assertTrue(readers.all { it.connectionType == ReaderInfo.ConnectionType.BLUETOOTH })
    readerManager.forget(readers[0])
    assertTrue(readerManager.getReaders().none { it.id == readers[0].id })

    val kept = { readerManager.getReader(readers[1].id)?.state }
    awaitUntil { kept() == ReaderInfo.State.Ready }
    assertEquals(ReaderInfo.State.Ready, kept())
    turnBluetooth(application, adapter, BluetoothAdapter.STATE_OFF)
    awaitUntil { kept() is ReaderInfo.State.Disconnected }
    assertTrue(kept() is ReaderInfo.State.Disconnected)

    authorization.deauthorize()
  }

  /** Pairs through the SDK; the phone's Bluetooth hears [device] advertise on the scan it starts. */
  private fun pair(adapter: BluetoothAdapter, device: BluetoothDevice?): Result<Boolean, PairingErrorCode> {
    val paired = mutableListOf<Result<Boolean, PairingErrorCode>>()
    MobilePaymentsSdk.readerManager().pairReader { paired += it }
    if (device != null) {
      val advertising = ScanResult(device, ScanRecord.parseFromBytes(advertisement(device.name)), -50, 0L)
      shadowOf(adapter.bluetoothLeScanner).activeScans
        .filter { scan -> scan.scanFilters().any { it.matches(advertising) } }
        .forEach { it.scanCallback()?.onScanResult(CALLBACK_TYPE_ALL_MATCHES, advertising) }
    }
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

  /** The reader's side of a GATT connection: its services, and the link coming up. */
  private fun answerAsReader(gatt: BluetoothGatt, reader: Reader) {
    val lcr = BluetoothGattService(R12Gatt.UUID_LCR_SERVICE, SERVICE_TYPE_PRIMARY)
    val read = characteristic(R12Gatt.UUID_CHARACTERISTIC_READ, PROPERTY_NOTIFY)
    read.addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIG, PERMISSION_WRITE))
    listOf(
      characteristic(R12Gatt.UUID_CHARACTERISTIC_WRITE, PROPERTY_WRITE),
      read,
      readable(R12Gatt.UUID_CHARACTERISTIC_COMMS_VERSION, byteArrayOf(1, 0, 0)),
      readable(R12Gatt.UUID_CHARACTERISTIC_ACK_VECTOR, int(0)),
      readable(R12Gatt.UUID_CHARACTERISTIC_MTU, int(185)),
      readable(R12Gatt.UUID_CHARACTERISTIC_CONN_INTERVAL, int(24)),
    ).forEach { lcr.addCharacteristic(it) }
    val info = BluetoothGattService(R12Gatt.UUID_DEVICE_INFORMATION_SERVICE, SERVICE_TYPE_PRIMARY)
    info.addCharacteristic(readable(R12Gatt.UUID_SERIAL_NUMBER, reader.serial.toByteArray()))
    info.addCharacteristic(readable(R12Gatt.UUID_HARDWARE_REVISION, "1".toByteArray()))
    shadowOf(gatt).apply {
      addDiscoverableService(lcr)
      addDiscoverableService(info)
      allowCharacteristicNotification(read)
      notifyConnection(reader.address)
    }
  }

  private fun characteristic(uuid: UUID, property: Int) =
    BluetoothGattCharacteristic(uuid, property, PERMISSION_READ or PERMISSION_WRITE)

  private fun readable(uuid: UUID, value: ByteArray) =
    characteristic(uuid, PROPERTY_READ).apply { setValue(value) }

  private fun int(value: Int): ByteArray =
    ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()

  /** What the reader advertises: its service, its name, and that it is looking to pair. */
  private fun advertisement(readerName: String): ByteArray {
    val service = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
      .putLong(R12Gatt.UUID_LCR_SERVICE.leastSignificantBits)
      .putLong(R12Gatt.UUID_LCR_SERVICE.mostSignificantBits)
      .array()
    val name = readerName.toByteArray()
    // Manufacturer data: the company id (little-endian), then the looking-to-pair flag.
    val manufacturer = byteArrayOf(0x7E, 0x82.toByte(), 1)
    return byteArrayOf(2, 0x01, 0x06) +
      byteArrayOf((service.size + 1).toByte(), 0x07) + service +
      byteArrayOf((name.size + 1).toByte(), 0x09) + name +
      byteArrayOf((manufacturer.size + 1).toByte(), 0xFF.toByte()) + manufacturer
  }

  private class Reader(val address: String, val name: String, val serial: String)

  private companion object {
    val READERS = listOf(
      Reader("00:11:22:33:44:55", "Reader 1A2B", "0000000000001A2B"),
      Reader("00:11:22:33:44:66", "Reader 3C4D", "0000000000003C4D"),
    )
    val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
  }
}

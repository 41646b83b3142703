package com.squareup.sdk.mobilepayments.cardreader

import android.Manifest
import android.bluetooth.BluetoothAdapter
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
 * Pairing a Bluetooth reader through the started SDK: the phone's Bluetooth sees a reader
 * advertising that it wants to pair, the SDK connects it, lists it, and forgets it.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderPairingTest {
  @Test fun pairListAndForgetABluetoothReader() = LocalServer().start().use { server ->
    val application = RuntimeEnvironment.getApplication()
    shadowOf(application).grantPermissions(
      Manifest.permission.BLUETOOTH_SCAN,
      Manifest.permission.BLUETOOTH_CONNECT,
    )
    shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
    shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    val adapter = application.getSystemService(BluetoothManager::class.java).adapter
    shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
    val device = adapter.getRemoteDevice(ADDRESS)
    shadowOf(device).apply {
      setName(NAME)
      setCreatedBond(true)
      setGattConnectionInterceptor { gatt -> answerAsReader(gatt) }
    }

    System.setProperty(Environment.SERVER_URL_PROPERTY, server.url)
    MobilePaymentsSdk.initialize("sandbox-pairing-test", application)
    val authorization = MobilePaymentsSdk.authorizationManager()
    // Another test of this run may have left the SDK authorized.
    if (authorization.authorizationState.isAuthorized) authorization.deauthorize()
    val authorized = mutableListOf<Any>()
    authorization.authorize("oauth-token", "L1") { authorized += it }
    awaitFirst(authorized)
    assertEquals(Result.Success(Unit), authorized.single())

    val readerManager = MobilePaymentsSdk.readerManager()
    // Nothing is paired or plugged in yet, so no reader is listed.
    assertEquals(emptyList<ReaderInfo>(), readerManager.getReaders())
    val paired = mutableListOf<Result<Boolean, PairingErrorCode>>()
    readerManager.pairReader { paired += it }
    // The phone's Bluetooth hears the reader advertise on the scan the pairing started.
    val advertising = ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -50, 0L)
    shadowOf(adapter.bluetoothLeScanner).activeScans
      .filter { scan -> scan.scanFilters().any { it.matches(advertising) } }
      .forEach { it.scanCallback()?.onScanResult(CALLBACK_TYPE_ALL_MATCHES, advertising) }
    awaitFirst(paired)
    assertEquals(Result.Success(true), paired.single())

    val reader = readerManager.getReaders().single { it.name == NAME }
    assertEquals(ReaderInfo.ConnectionType.BLUETOOTH, reader.connectionType)
    readerManager.forget(reader)
    assertTrue(readerManager.getReaders().none { it.id == reader.id })

    authorization.deauthorize()
  }

  private fun awaitFirst(results: List<*>) {
    val deadline = System.currentTimeMillis() + 20_000
    while (results.isEmpty() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }

  /** The reader's side of a GATT connection: its services, and the link coming up. */
  private fun answerAsReader(gatt: BluetoothGatt) {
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
    info.addCharacteristic(readable(R12Gatt.UUID_SERIAL_NUMBER, SERIAL.toByteArray()))
    info.addCharacteristic(readable(R12Gatt.UUID_HARDWARE_REVISION, "1".toByteArray()))
    shadowOf(gatt).apply {
      addDiscoverableService(lcr)
      addDiscoverableService(info)
      allowCharacteristicNotification(read)
      notifyConnection(ADDRESS)
    }
  }

  private fun characteristic(uuid: UUID, property: Int) =
    BluetoothGattCharacteristic(uuid, property, PERMISSION_READ or PERMISSION_WRITE)

  private fun readable(uuid: UUID, value: ByteArray) =
    characteristic(uuid, PROPERTY_READ).apply { setValue(value) }

  private fun int(value: Int): ByteArray =
    ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()

  /** What the reader advertises: its service, its name, and that it is looking to pair. */
  private fun advertisement(): ByteArray {
    val service = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
      .putLong(R12Gatt.UUID_LCR_SERVICE.leastSignificantBits)
      .putLong(R12Gatt.UUID_LCR_SERVICE.mostSignificantBits)
      .array()
    val name = NAME.toByteArray()
    // Manufacturer data: the company id (little-endian), then the looking-to-pair flag.
    val manufacturer = byteArrayOf(0x7E, 0x82.toByte(), 1)
    return byteArrayOf(2, 0x01, 0x06) +
      byteArrayOf((service.size + 1).toByte(), 0x07) + service +
      byteArrayOf((name.size + 1).toByte(), 0x09) + name +
      byteArrayOf((manufacturer.size + 1).toByte(), 0xFF.toByte()) + manufacturer
  }

  private companion object {
    const val ADDRESS = "00:11:22:33:44:55"
    const val NAME = "Reader 1A2B"
    const val SERIAL = "0000000000001A2B"
    val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
  }
}

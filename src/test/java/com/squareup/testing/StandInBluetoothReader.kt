package com.squareup.testing

import android.Manifest
import android.app.Application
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
import com.squareup.cardreader.ble.R12Gatt
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import org.robolectric.Shadows.shadowOf

/**
 * A Bluetooth reader near the phone, as [application]'s Bluetooth sees it: Robolectric's Bluetooth
 * shadows play the reader's side of the scan and the GATT link (the app may use Bluetooth, which
 * is on). [advertise] once the SDK's pairing scans.
 */
class StandInBluetoothReader(
  application: Application,
  val name: String = "Reader 1A2B",
  private val address: String = "00:11:22:33:44:55",
  private val serial: String = "0000000000001A2B",
) {
  private val adapter = application.getSystemService(BluetoothManager::class.java).adapter
  private val device = adapter.getRemoteDevice(address)

  init {
    shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
    shadowOf(application.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
    shadowOf(device).apply {
      setName(name)
      setCreatedBond(true)
      setGattConnectionInterceptor { gatt -> answerAsReader(gatt) }
    }
  }

  /** The reader advertises that it wants to pair; the scans running with a matching filter hear it. */
  fun advertise() {
    val advertising = ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -50, 0L)
    shadowOf(adapter.bluetoothLeScanner).activeScans
      .filter { scan -> scan.scanFilters().any { it.matches(advertising) } }
      .forEach { it.scanCallback()?.onScanResult(CALLBACK_TYPE_ALL_MATCHES, advertising) }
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
    info.addCharacteristic(readable(R12Gatt.UUID_SERIAL_NUMBER, serial.toByteArray()))
    info.addCharacteristic(readable(R12Gatt.UUID_HARDWARE_REVISION, "1".toByteArray()))
    shadowOf(gatt).apply {
      addDiscoverableService(lcr)
      addDiscoverableService(info)
      allowCharacteristicNotification(read)
      notifyConnection(address)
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
    val name = name.toByteArray()
    // Manufacturer data: the company id (little-endian), then the looking-to-pair flag.
    val manufacturer = byteArrayOf(0x7E, 0x82.toByte(), 1)
    return byteArrayOf(2, 0x01, 0x06) +
      byteArrayOf((service.size + 1).toByte(), 0x07) + service +
      byteArrayOf((name.size + 1).toByte(), 0x09) + name +
      byteArrayOf((manufacturer.size + 1).toByte(), 0xFF.toByte()) + manufacturer
  }

  private companion object {
    val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
  }
}

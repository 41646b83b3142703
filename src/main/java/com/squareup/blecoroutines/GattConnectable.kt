package com.squareup.blecoroutines

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * A [Connectable] over Android's GATT client for [device]. One operation runs at a time, as
 * Android's GATT client requires; each waits for the callback that ends it.
 */
@SuppressLint("MissingPermission")
class GattConnectable(private val device: BluetoothDevice) : Connectable {
  private var gatt: BluetoothGatt? = null
  private var pending: CompletableDeferred<Any?>? = null
  private val operations = Mutex()
  private var connected: CompletableDeferred<Unit>? = null
  private var disconnected = CompletableDeferred<Int>()

  /** Values the device notified, by characteristic; null marks the link going down. */
  private val notified = MutableSharedFlow<Pair<UUID, ByteArray>?>(extraBufferCapacity = 64)

  private val callback = object : BluetoothGattCallback() {
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
      if (newState == BluetoothProfile.STATE_CONNECTED) {
        connected?.complete(Unit)
      } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
        connected?.completeExceptionally(BleError(Event.CONNECTION_FAILED))
        pending?.completeExceptionally(BleError(Event.CONNECTION_FAILED))
        notified.tryEmit(null)
        disconnected.complete(status)
      }
    }

    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = finish(status, mtu)

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = finish(status, Unit)

    override fun onCharacteristicRead(
      gatt: BluetoothGatt,
      characteristic: BluetoothGattCharacteristic,
      value: ByteArray,
      status: Int
    ) = finish(status, value)

    override fun onCharacteristicWrite(
      gatt: BluetoothGatt,
      characteristic: BluetoothGattCharacteristic,
      status: Int
    ) = finish(status, Unit)

    override fun onDescriptorWrite(
      gatt: BluetoothGatt,
      descriptor: BluetoothGattDescriptor,
      status: Int
    ) = finish(status, Unit)

    override fun onCharacteristicChanged(
      gatt: BluetoothGatt,
      characteristic: BluetoothGattCharacteristic,
      value: ByteArray
    ) {
      notified.tryEmit(characteristic.uuid to value)
    }

    override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) = finish(status, rssi)
  }

  private fun finish(status: Int, result: Any?) {
    val operation = pending ?: return
    if (status == BluetoothGatt.GATT_SUCCESS) {
      operation.complete(result)
    } else {
      operation.completeExceptionally(BleError(Event.GATT_OPERATION_FAILED))
    }
  }

  /** Starts an operation with [start] and waits for the callback that ends it. */
  @Synchronized
  private fun begin(start: (BluetoothGatt) -> Boolean): CompletableDeferred<Any?> {
    val current = gatt ?: throw BleError(Event.CONNECTION_FAILED)
    val operation = CompletableDeferred<Any?>()
    pending = operation
    if (!start(current)) throw BleError(Event.GATT_OPERATION_FAILED)
    return operation
  }

  @Suppress("UNCHECKED_CAST")
  private suspend fun <T> perform(start: (BluetoothGatt) -> Boolean): T =
    operations.withLock { begin(start).await() } as T

  override suspend fun connectGatt(context: Context, autoConnect: Boolean): Connection {
    val connecting = CompletableDeferred<Unit>()
    connected = connecting
    disconnected = CompletableDeferred()
    gatt = device.connectGatt(context, autoConnect, callback, BluetoothDevice.TRANSPORT_LE)
    connecting.await()
    return GattConnection()
  }

  override suspend fun disconnectWithTimeout(timeoutMs: Long): Int {
    val current = gatt ?: return BluetoothGatt.GATT_SUCCESS
    return try {
      withTimeout(timeoutMs) {
        current.disconnect()
        disconnected.await()
      }
    } finally {
      current.close()
      gatt = null
    }
  }

  override suspend fun readRemoteRssi(): Int = perform { it.readRemoteRssi() }

  private inner class GattConnection : Connection {
    private fun characteristic(service: UUID, characteristic: UUID): BluetoothGattCharacteristic =
      gatt?.getService(service)?.getCharacteristic(characteristic)
        ?: throw BleError(Event.CHARACTERISTIC_NOT_FOUND)

    override suspend fun requestMtu(mtu: Int): Int = perform { it.requestMtu(mtu) }

    override suspend fun discoverServices() = perform<Unit> { it.discoverServices() }

    override suspend fun readCharacteristic(service: UUID, characteristic: UUID): ByteArray {
      val target = characteristic(service, characteristic)
      return perform { it.readCharacteristic(target) }
    }

    override suspend fun writeCharacteristic(service: UUID, characteristic: UUID, value: ByteArray) {
      val target = characteristic(service, characteristic)
      perform<Unit> {
        it.writeCharacteristic(target, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) ==
          BluetoothGatt.GATT_SUCCESS
      }
    }

    override fun notifications(service: UUID, characteristic: UUID): Flow<ByteArray> =
      kotlinx.coroutines.flow.flow {
        val target = characteristic(service, characteristic)
        if (gatt?.setCharacteristicNotification(target, true) != true) {
          throw BleError(Event.GATT_OPERATION_FAILED)
        }
        target.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG)?.let { descriptor ->
          perform<Unit> {
            it.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) ==
              BluetoothGatt.GATT_SUCCESS
          }
        }
        notified
          .takeWhile { it != null }
          .filter { it!!.first == characteristic }
          .map { it!!.second }
          .collect { emit(it) }
      }

    override suspend fun createBond() {
      if (device.bondState == BluetoothDevice.BOND_BONDED) return
      if (!device.createBond()) throw BleError(Event.CREATE_BOND_FAILED)
      var started = false
      while (true) {
        val state = device.bondState
        if (state == BluetoothDevice.BOND_BONDING) {
          started = true
        } else if (state == BluetoothDevice.BOND_BONDED || started) {
          break
        }
        delay(BOND_POLL_MS)
      }
      if (device.bondState != BluetoothDevice.BOND_BONDED) {
        throw BleError(Event.CREATE_BOND_FAILED, BondResult(bonded = false))
      }
    }

    override suspend fun removeBond() {
      // Android offers no public call to remove a bond; the device's own method is reached by name.
      device.javaClass.getMethod("removeBond").invoke(device)
    }
  }

  private companion object {
    /** The standard descriptor that switches a characteristic's notifications on. */
    val CLIENT_CHARACTERISTIC_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    const val BOND_POLL_MS = 100L
  }
}

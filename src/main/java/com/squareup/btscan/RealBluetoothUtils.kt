/*
 * Wraps the device's Bluetooth adapter behind the BluetoothUtils interface. It reports whether
 * Bluetooth and BLE are present and on, turns the radio on or off, counts, lists and unpairs
 * bonded devices, runs discovery and reports the adapter's LE capabilities. Every answer starts
 * from the nullable BluetoothManager, so a missing manager or adapter gives false, zero, an empty
 * set or default features. The exception is getDevice, which requires a manager. Bonded-device,
 * discovery and feature reads go through withAdapterLocked, which serializes them on one lock,
 * while permission questions go to btPermissionHolder.
 */
package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.WirelessConnection
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.util.ForegroundActivityProvider
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

@SingleIn(AppScope::class)
public class RealBluetoothUtils @Inject internal constructor(
  private val activityProvider: ForegroundActivityProvider,
  private val application: Application,
  private val bluetoothManager: BluetoothManager?,
  private val btPermissionHolder: BtPermissionHolder
) : BluetoothUtils {

  /**
   * Shared by every withAdapterLocked call, so adapter reads from different threads never overlap.
   */
  private val lock = Any()

  public override val permissionState: Observable<Boolean> =
    btPermissionHolder.getBtPermissionState()

  public override fun isEnabled(): Boolean {
    // A null manager or adapter yields null, and the trailing == true turns that into false.
    return if (supportsBluetooth()) {
      bluetoothManager?.adapter?.isEnabled
    } else {
      false
    } == true
  }

  public override fun hasPermission(): Boolean {
    return btPermissionHolder.hasBluetoothPermission()
  }

  public override fun supportsBle(): Boolean {
    return supports(PackageManager.FEATURE_BLUETOOTH_LE)
  }

  public override fun supportsBluetooth(): Boolean {
    return supports(PackageManager.FEATURE_BLUETOOTH)
  }

  public override fun enable(): Boolean {
    // Below API 33 the adapter is switched on directly. From API 33 on, true only means the
    // request dialog was launched, not that Bluetooth is now on.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      return if (supportsBluetooth()) {
        bluetoothManager?.adapter?.enable()
      } else {
        false
      } == true
    } else if (supportsBluetooth()) {
      // From API 33 on, the user is asked to turn Bluetooth on through the system dialog.
      try {
        @Suppress("DEPRECATION")
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        val activity = activityProvider.createdActivity()
        activity.startActivity(enableBtIntent)
        return true;
      } catch (e: ActivityNotFoundException) {
        return false
      }
    }
    return false
  }

  public override fun disable(): Boolean {
    return if (supportsBluetooth()) {
      bluetoothManager?.adapter?.disable()
    } else {
      false
    } == true
  }

  public override fun isConnectedBle(device: BluetoothDevice): Boolean {
    val gatt = bluetoothManager
      ?: return false
    // Any state above disconnected (0) counts, so connecting and disconnecting devices also return
    // true.
    return gatt.getConnectionState(device, BluetoothProfile.GATT) > 0
  }

  public override fun bondedDevicesCount(macAddressToExclude: String): Int {
    val devices: Set<BluetoothDevice> = withAdapterLocked {
      it.bondedDevices
    } ?: emptySet()

    // At most one device is subtracted. For example, 3 bonded devices with one address matching
    // gives 2, and with no match gives 3.
    var count = devices.size

    for (device in devices) {
      if (device.address == macAddressToExclude) {
        --count
        break
      }
    }

    return count
  }

  public override fun bondedDevices(): Set<WirelessConnection> {
    return withAdapterLocked {
      it.bondedDevices
    }
      ?.map { asWirelessConnection(it.address) }
      ?.toSet()
      ?: emptySet()
  }

  public override fun unpairDevice(macAddress: String): Boolean {
    // Bonded devices are read before the enabled check, so a disabled adapter is still queried,
    // but the result is discarded.
    val bondedDevices = withAdapterLocked {
        it.bondedDevices
    }

    if (!isEnabled() || bondedDevices == null) {
      return false
    }

    for (device in bondedDevices) {
      if (device.address != macAddress) {
        continue
      }

      // Only the first device whose address matches is tried, and the method returns its result
      // whether that is true or false.
      return try {
        // removeBond is not public API, so it is called through reflection.
        val m = BluetoothDevice::class.java.getMethod("removeBond")
        // The result is the Boolean returned by removeBond; any reflection or invocation failure
        // is logged and reported as false.
        m.invoke(device) as Boolean
      } catch (ignored: Exception) {
        logcat(LogPriority.WARN, "RealBluetoothUtils") {
          String.format(Locale.US, "Warning: Could not unpair device: %s %s", device, ignored)
        }
        false
      }
    }

    return false
  }

  public override fun asWirelessConnection(address: String): WirelessConnection {
    return WirelessConnection.Factory.forBluetoothDevice(getDevice(address))
  }

  private fun getDevice(address: String): BluetoothDevice {
    // Requires a non-null manager; with none, this throws instead of returning a default.
    return bluetoothManager!!.adapter.getRemoteDevice(address)
  }

  private fun supports(feature: String): Boolean {
    // A missing adapter reports the feature as unsupported even when the package manager lists it.
    return if (bluetoothManager?.adapter == null) {
      false
    } else {
      application.packageManager.hasSystemFeature(feature)
    }
  }

  public override fun startDiscovery(): Boolean {
    return withAdapterLocked {
      it.startDiscovery()
    } ?: false
  }

  public override fun stopDiscovery(): Boolean {
    return withAdapterLocked {
      it.cancelDiscovery()
    } ?: false
  }

  public override fun supportedBluetoothFeatures(): BluetoothUtils.BluetoothFeatures {
    // With no adapter the no-argument BluetoothFeatures is returned, whatever defaults that
    // constructor sets.
    return withAdapterLocked {
      // The LE PHY and advertising properties are read only on API 26 and later; older versions
      // report them as false.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        BluetoothUtils.BluetoothFeatures(
          isLe2MPhySupported = it.isLe2MPhySupported,
          isLeCodedPhySupported = it.isLeCodedPhySupported,
          isLeExtendedAdvertisingSupported = it.isLeExtendedAdvertisingSupported,
          isLePeriodicAdvertisingSupported = it.isLePeriodicAdvertisingSupported,
          isMultipleAdvertisementSupported = it.isMultipleAdvertisementSupported,
          isOffloadedFilteringSupported = it.isOffloadedFilteringSupported,
          isOffloadedScanBatchingSupported = it.isOffloadedScanBatchingSupported,
        )
      } else {
        BluetoothUtils.BluetoothFeatures(
          isLe2MPhySupported = false,
          isLeCodedPhySupported = false,
          isLeExtendedAdvertisingSupported = false,
          isLePeriodicAdvertisingSupported = false,
          isMultipleAdvertisementSupported = it.isMultipleAdvertisementSupported,
          isOffloadedFilteringSupported = it.isOffloadedFilteringSupported,
          isOffloadedScanBatchingSupported = it.isOffloadedScanBatchingSupported,
        )
      }
    } ?: BluetoothUtils.BluetoothFeatures()
  }

  /**
   * Runs block under lock with the current adapter and returns null when the manager or adapter is
   * missing, which callers replace with their own defaults.
   */
  private fun <T> withAdapterLocked(block: (BluetoothAdapter) -> T): T? =
    synchronized(lock) {
      bluetoothManager?.adapter?.let(block)
    }
}

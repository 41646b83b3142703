package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import com.squareup.cardreader.BluetoothUtils
import dagger.Binds
import dagger.Module
import dagger.Provides

/** The Android Bluetooth services; each is null on a device without Bluetooth. */
@Module
object BluetoothModule {
  @Provides
  fun provideBluetoothManager(application: Application): BluetoothManager? =
    application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?

  @Provides
  fun provideBluetoothAdapter(bluetoothManager: BluetoothManager?): BluetoothAdapter? =
    bluetoothManager?.adapter

  /** Read on each use: the adapter has no LE scanner while Bluetooth is off. */
  @Provides
  fun provideBluetoothLeScanner(bluetoothAdapter: BluetoothAdapter?): BluetoothLeScanner? =
    bluetoothAdapter?.bluetoothLeScanner
}

/** [BluetoothUtils] and the permission checks it reads. */
@Module
abstract class BluetoothUtilsModule {
  @Binds
  abstract fun bindBluetoothUtils(utils: RealBluetoothUtils): BluetoothUtils

  @Binds
  abstract fun bindBtPermissionHolder(holder: RealBtPermissionHolder): BtPermissionHolder
}

/*
 * One scanned Bluetooth device, plus whether it is looking to pair and optional side-channel info.
 */
package com.squareup.btscan

import android.bluetooth.BluetoothDevice
import com.squareup.cardreader.BluetoothSideChannelInfo

class BleScanResult(
  val device: BluetoothDevice,
  val lookingToPair: Boolean = false,
  val sideChannelInfo: BluetoothSideChannelInfo? = null
)

package com.squareup.cardreader

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice

/** A reader reached over the air: its name, as it advertises it, and its MAC address. */
interface WirelessConnection {
  val name: String?
  val address: String

  companion object Factory {
    /** The connection to [device]; its name is read once, here. */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun forBluetoothDevice(device: BluetoothDevice): WirelessConnection {
      // Reading the name needs the connect permission; without it the name is unknown.
      val name = try {
        device.name
      } catch (e: SecurityException) {
        null
      }
      return BluetoothConnection(name, device.address)
    }
  }

  private data class BluetoothConnection(
    override val name: String?,
    override val address: String
  ) : WirelessConnection
}

package com.squareup.cdx.analytics

import kotlinx.serialization.Serializable

/**
 * Analytics about finding and connecting peripherals (card readers, printers, scanners).
 */
@Serializable
sealed class ConnectionAnalytics {

  /**
   * How a peripheral is connected, by the name logged for it.
   */
  enum class ConnectionType(val connectionType: String) {
    BLE("BLE"),
    BLUETOOTH("Bluetooth"),
    USB("USB"),
    AUDIO("Audio"),
    NETWORK("Network")
  }

  /**
   * Bonding with the device at [deviceAddress] ended with [bondState].
   */
  @Serializable
  data class BondAnalytics(
    val deviceAddress: String,
    val connectionType: String,
    val bondState: String
  ) : ConnectionAnalytics()

  /**
   * The signal strength of the device at [deviceAddress].
   */
  @Serializable
  data class ConnectionStrengthAnalytics(
    val deviceAddress: String,
    val connectionType: String,
    val rssi: Int
  ) : ConnectionAnalytics()

  /**
   * A scan found the device [deviceName] at [deviceAddress].
   */
  @Serializable
  data class DevicedDetectedAnalytics(
    val deviceAddress: String,
    val connectionType: String,
    val deviceName: String,
    val firmVersion: String,
    val metadata: Map<String, String>? = null
  ) : ConnectionAnalytics()

  /**
   * A scan of [scanType] started.
   */
  @Serializable
  data class ScanAnalytics(
    val connectionType: String,
    val scanType: String
  ) : ConnectionAnalytics()

  /**
   * A scan of [scanType] could not start, for [reason].
   */
  @Serializable
  data class ScanFailedAnalytics(
    val reason: String,
    val connectionType: String,
    val scanType: String
  ) : ConnectionAnalytics()

  @Serializable
  data class ScanFailedEs2Analytics(
    val reason: String,
    val connectionType: String,
    val scanType: String,
    val errorCode: Int? = null
  ) : ConnectionAnalytics()

  /**
   * A USB device [deviceName] was attached or detached.
   */
  @Serializable
  data class UsbAnalytics(
    val deviceName: String,
    val vendorId: Int?,
    val productId: Int?
  ) : ConnectionAnalytics()

  /**
   * The network a network peripheral is reached over.
   */
  @Serializable
  data class WirelessNetworkAnalytics(
    val networkType: String,
    val isConnected: Boolean
  ) : ConnectionAnalytics()

  @Serializable
  data class WirelessNetworkEs2Analytics(
    val networkType: String,
    val isConnected: Boolean,
    val signalLevel: Int? = null
  ) : ConnectionAnalytics()
}

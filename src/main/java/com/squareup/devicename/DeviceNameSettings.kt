package com.squareup.devicename

/**
 * Provides getting and setting the local device name and related utility functions.
 *
 * Depending on the implementation, the underlying storage could be local to the app or limited to
 * each individual user.
 */
interface DeviceNameSettings {
  /**
   * Returns the device name in local storage if one has been set. If it has not been set, a
   * best-effort fallback is provided:
   * 1. The Android device name, if there is one defined.
   * 2. The last four characters of the device's serial number appended to the manufacturer and
   *    model, if a serial is available.
   * 3. The device model and manufacturer only, if none of the other fallback options are valid.
   */
  fun get(): String

  /**
   * Sets the local device name.
   */
  fun set(newDeviceName: String)

  /**
   * A best-effort fallback device name, if none is set locally.
   */
  fun getFallbackDeviceName(): String

  /**
   * The device model and manufacturer of this device (i.e., Google Pixel 6 or Samsung Galaxy S21+).
   */
  fun getModelManufacturer(): String?

  companion object {
    // Maximum stored name length in characters. AppLocalDeviceNameSettings trims to it when
    // constructed.
    const val DEVICE_NAME_LENGTH_LIMIT = 100
  }
}

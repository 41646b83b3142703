package com.squareup.deviceid

/** Gives this device's serial number. */
interface DeviceSerialProvider {
  fun getDeviceSerial(): String
}

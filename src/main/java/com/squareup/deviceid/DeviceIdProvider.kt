package com.squareup.deviceid

/** Gives this device's [DeviceId]. */
interface DeviceIdProvider {
  /**
   * The device id. With [withPrefix], the id says in itself which kind of id it is (an
   * installation id is prefixed), for receivers that only see the string.
   */
  fun getDeviceId(withPrefix: Boolean = false): DeviceId
}

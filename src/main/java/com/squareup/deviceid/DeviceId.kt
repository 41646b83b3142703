package com.squareup.deviceid

/** An id of this device: from its hardware when readable, otherwise one made for this install. */
sealed class DeviceId {
  abstract val id: String

  /** Read from the device's hardware; stays across installs. */
  data class HardwareId(override val id: String) : DeviceId()

  /** Made at install time; a new install gets a new one. */
  data class InstallationId(override val id: String) : DeviceId()
}

package com.squareup.container.orientation

import com.squareup.util.DeviceScreenSizeInfo
import com.squareup.workflow1.ui.ViewEnvironmentKey

/** View environment key for [DeviceScreenSizeInfo], which the container must provide. */
object ScreenSizeKey : ViewEnvironmentKey<DeviceScreenSizeInfo>() {
  /**
   * Reading the default throws, so a lookup without a container-provided value fails at once.
   */
  override val default: DeviceScreenSizeInfo
    get() = throw IllegalStateException(
      "${ScreenSizeKey::class} should have been provided by container."
    )
}

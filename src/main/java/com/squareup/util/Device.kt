package com.squareup.util

import kotlinx.coroutines.flow.StateFlow

/** Facts about the device the app runs on. */
interface Device {
  /** The screen's size class, updated when the configuration changes. */
  val screenSize: StateFlow<DeviceScreenSizeInfo>
}

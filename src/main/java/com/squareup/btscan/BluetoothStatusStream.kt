package com.squareup.btscan

import kotlinx.coroutines.flow.StateFlow

/** Whether Bluetooth is on, kept current from the system's broadcasts. */
interface BluetoothStatusStream {
  fun latest(): StateFlow<Boolean>
}

package com.squareup.cardreader.ble.lock

import com.squareup.blecoroutines.Connectable
import com.squareup.cardreader.ble.RealConnectionEvents
import com.squareup.cardreader.ble.Timeouts
import kotlinx.coroutines.CoroutineScope

/**
 * Lets only one BLE reader at a time go through connecting: Android's Bluetooth stack handles
 * concurrent connection attempts badly.
 */
interface BleLock {
  /**
   * Suspends until the lock is granted to [macAddress]. The lock is held until that connection is
   * ready or has gone down (as [events] tell), or [scope] ends.
   */
  suspend fun requestConnectToDevice(
    macAddress: String,
    events: RealConnectionEvents,
    connectable: Connectable,
    scope: CoroutineScope,
    timeouts: Timeouts
  )
}

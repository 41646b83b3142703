package com.squareup.btscan

import com.squareup.cardreader.WirelessConnection
import io.reactivex.Observable

/** Bluetooth device events the system broadcasts: bonds made and lost, devices discovered. */
interface BluetoothEventsStream {
  fun events(): Observable<BluetoothEvent>

  data class BluetoothEvent(
    val wirelessConnection: WirelessConnection,
    val event: Event
  )

  sealed class Event {
    sealed class BondEvent : Event() {
      data object Bonded : BondEvent()

      data object Unbonded : BondEvent()
    }

    data object DiscoveredEvent : Event()
  }
}

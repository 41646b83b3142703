/*
 * Follows the attached USB HID devices, keyed by device name, in a relay that is fed while the
 * scope lives. Attach and detach events come from comparing each map with the one before it, and
 * lookups and the list read the relay's latest map.
 */
package com.squareup.cardreaders

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.usb.UsbDiscoverer
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

/**
 * The readers among the USB devices the [UsbDiscoverer] follows: devices with a HID interface,
 * named by their device name. Follows them while the app scope lives.
 */
@SingleIn(AppScope::class)
class RealUsbCardreaderConnectionListener @Inject constructor(
  private val usbDiscoverer: UsbDiscoverer,
  private val stateMachineFactory: UsbHidStateMachine.Factory
) : UsbCardreaderConnectionListener, Scoped {
  /**
   * Seeded with an empty map, so lookups made before the first device list arrives find no reader.
   */
  private val readers = BehaviorRelay.createDefault<Map<String, UsbDevice>>(emptyMap())
  private val subs = CompositeDisposable()

  override fun onEnterScope(scope: MortarScope) {
    subs.add(
      usbDiscoverer.attachedDevices()
        .map { devices -> devices.filterValues { it.isHidDevice() } }
        .subscribe(readers)
    )
  }

  override fun onExitScope() {
    // Clearing does not reset the relay, so the last map stays and its readers are still listed
    // after exit.
    subs.clear()
  }

  override fun attachedCardreaders(): List<String> = readers.value.orEmpty().keys.toList()

  /**
   * Each new subscriber first compares an empty map with the latest one: if readers A and B are
   * attached, it gets A and B as attached, and after that only names added later.
   */
  override fun onCardreaderAttached(): Observable<String> =
    changes().concatMapIterable { (previous, current) -> current.keys - previous.keys }

  override fun onCardreaderDetached(): Observable<String> =
    changes().concatMapIterable { (previous, current) -> previous.keys - current.keys }

  override suspend fun findReaderStateMachine(
    cardreaderIdentifier: CardreaderIdentifier.UsbCardreaderIdentifier
  ): UsbHidStateMachine? = readers.value.orEmpty()[cardreaderIdentifier.name]
    ?.let { stateMachineFactory.build(it) }

  /** Each change of the attached readers, as the readers before and after it. */
  private fun changes(): Observable<Pair<Map<String, UsbDevice>, Map<String, UsbDevice>>> =
    readers.hide()
      .scan(Pair(emptyMap<String, UsbDevice>(), emptyMap<String, UsbDevice>())) { (_, previous), current ->
        Pair(previous, current)
      }
      .skip(1)

  /**
   * A device counts as a reader if any of its interfaces has the HID class, and a device with zero
   * interfaces gives false.
   */
  private fun UsbDevice.isHidDevice(): Boolean =
    (0 until interfaceCount).any { getInterface(it).interfaceClass == UsbConstants.USB_CLASS_HID }
}

package com.squareup.cardreaders

import com.squareup.cardreader.usb.UsbHidStateMachine
import io.reactivex.Observable

/**
 * Follows the USB readers plugged into the device. Readers are named by their serial id.
 */
interface UsbCardreaderConnectionListener {
  /** The readers attached now. */
  fun attachedCardreaders(): List<String>

  /** Emits each reader as it is attached. */
  fun onCardreaderAttached(): Observable<String>

  /** Emits each reader as it is detached. */
  fun onCardreaderDetached(): Observable<String>

  /** Opens the attached reader [cardreaderIdentifier], or null when it is not attached. */
  suspend fun findReaderStateMachine(
    cardreaderIdentifier: CardreaderIdentifier.UsbCardreaderIdentifier
  ): UsbHidStateMachine?
}

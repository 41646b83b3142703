package com.squareup.cardreader.usb

import com.squareup.cardreader.BackendPointerProvider
import com.squareup.cardreader.CanReset
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SendsToPos
import com.squareup.cardreader.TimerPointerProvider
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_backend_t
import com.squareup.cardreader.lcr.UsbBackendNativeInterface

/**
 * The reader library's USB backend of one reader, on the shared [timer]. The native backend is
 * made when the cardreader feature first asks for it, and freed on reset.
 */
class UsbBackend(
  private val posSender: SendsToPos<ReaderOutput>,
  private val timer: TimerPointerProvider,
  private val nativeInterface: UsbBackendNativeInterface
) : BackendPointerProvider, CanReset {
  private var backendPointer: SWIGTYPE_p_cr_cardreader_backend_t? = null

  @Synchronized
  override fun backendPointer(): SWIGTYPE_p_cr_cardreader_backend_t =
    backendPointer ?: nativeInterface.cr_comms_backend_usb_initialize(timer.timerPointer())
      .also { backendPointer = it }

  @Synchronized
  override fun resetIfInitialized() {
    backendPointer?.let(nativeInterface::cr_comms_backend_usb_free)
    backendPointer = null
  }
}

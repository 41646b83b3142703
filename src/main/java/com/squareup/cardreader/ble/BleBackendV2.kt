package com.squareup.cardreader.ble

import com.squareup.cardreader.BackendPointerProvider
import com.squareup.cardreader.CanReset
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SendsToPos
import com.squareup.cardreader.lcr.BleBackendNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_cardreader_backend_t
import com.squareup.tmn.TmnTimings

/**
 * The reader library's Bluetooth LE backend of one reader. The native backend is made when the
 * cardreader feature first asks for it, and freed on reset.
 */
class BleBackendV2(
  private val posSender: SendsToPos<ReaderOutput>,
  private val nativeInterface: BleBackendNativeInterface,
  private val tmnTimings: TmnTimings
) : BackendPointerProvider, CanReset {
  private var backendPointer: SWIGTYPE_p_cr_cardreader_backend_t? = null

  @Synchronized
  override fun backendPointer(): SWIGTYPE_p_cr_cardreader_backend_t =
    backendPointer ?: nativeInterface.cr_comms_backend_ble_initialize().also { backendPointer = it }

  @Synchronized
  override fun resetIfInitialized() {
    backendPointer?.let(nativeInterface::cr_comms_backend_ble_free)
    backendPointer = null
  }
}

package com.squareup.nfcutils

import android.app.Application
import android.nfc.NfcAdapter
import javax.inject.Inject

/**
 * The device's NFC adapter, asked through one seam so readers can be checked without NFC
 * hardware.
 */
interface NfcAdapterShim {
  /** The device has an NFC adapter. */
  fun supportsNfc(): Boolean

  /** NFC is switched on. */
  fun isEnabled(): Boolean
}

class RealNfcAdapterShim @Inject constructor(
  private val application: Application
) : NfcAdapterShim {
  private val adapter: NfcAdapter? get() = NfcAdapter.getDefaultAdapter(application)

  override fun supportsNfc(): Boolean = adapter != null

  override fun isEnabled(): Boolean = adapter?.isEnabled == true
}

package com.squareup.eventstream.utils

import android.content.Context
import android.telephony.TelephonyManager

/**
 * What the phone network tells about the device, read when asked; null where unknown.
 */
class TelephonyInfoProvider private constructor(
  private val telephonyManager: TelephonyManager?
) {
  /** ISO country code of the SIM's provider. */
  val simCountryIso: String?
    get() = read { simCountryIso }

  /** ISO country code of the network the device is on. */
  val networkCountryIso: String?
    get() = read { networkCountryIso }

  /** Name of the network operator. */
  val networkOperatorName: String?
    get() = read { networkOperatorName }

  private fun read(value: TelephonyManager.() -> String?): String? =
    try {
      telephonyManager?.value()?.takeIf { it.isNotEmpty() }
    } catch (e: SecurityException) {
      null
    }

  companion object {
    @JvmStatic
    fun create(context: Context): TelephonyInfoProvider =
      TelephonyInfoProvider(context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
  }
}

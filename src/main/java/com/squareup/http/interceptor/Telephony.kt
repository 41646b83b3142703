package com.squareup.http.interceptor

import android.telephony.TelephonyManager
import javax.inject.Inject

/** What the headers read of the phone network. */
class Telephony @Inject constructor(private val telephonyManager: TelephonyManager) {
  /** The numeric name (MCC+MNC) of the network the device is on; null when there is none. */
  val networkOperator: String?
    get() = telephonyManager.networkOperator
}

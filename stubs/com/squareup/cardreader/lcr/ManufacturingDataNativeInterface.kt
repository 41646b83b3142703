// Stand-in for the card reader library's (LCR) native binding of its BLE advertisement (manufacturing data) parser.
package com.squareup.cardreader.lcr

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject

/** The reader library's parser of the manufacturer data a BLE reader advertises. */
@SingleIn(AppScope::class)
class ManufacturingDataNativeInterface @Inject constructor() {
  /**
   * The reader state that [manufacturingData] of the reader named [deviceName] holds, or null
   * when the library does not know its format: the stand-in knows none.
   */
  fun parse_manufacturing_data(manufacturingData: ByteArray, deviceName: String): Any? = null
}

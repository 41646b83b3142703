// Stand-in for the card reader library's (LCR) native binding of its BLE advertisement (manufacturing data) parser.
package com.squareup.cardreader.lcr

/** The reader library's parser of the manufacturer data a BLE reader advertises. */
interface ManufacturingDataNativeInterface {
  /**
   * The reader state that [manufacturingData] of the reader named [deviceName] holds, or null
   * when the library does not know its format.
   */
  fun parse_manufacturing_data(manufacturingData: ByteArray, deviceName: String): Any?
}

/** A parser that knows no format: every advertisement is unrecognized. */
class ManufacturingDataNativePassthrough : ManufacturingDataNativeInterface {
  override fun parse_manufacturing_data(manufacturingData: ByteArray, deviceName: String): Any? =
    null
}

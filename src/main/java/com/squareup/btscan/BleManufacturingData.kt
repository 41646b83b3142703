package com.squareup.btscan

import kotlin.text.toHexString

/**
 * Holds a block of information known as the "manufacturing data" that the reader reports
 * in its advertisement data.
 */
class BleManufacturingData(
  /**
   * Unique identifier shared across the transports for a given session. It serves as a
   * common identifier of a given connection when associating logs between the reader and
   * device logs.
   */
  val connectionSessionTraceId: String?,

  /**
   * If we failed bonding, this holds the HCI Error Code we received.
   */
  val bondingFailureHciCode: Byte,

  /**
   * If we reported that last disconnect event back to the reader, this shows what HCI Error
   * Code we reported as the reason.
   */
  val lastDisconnectReasonHciCode: Byte,

  /**
   * The CRS diagnostic status code reported. This could be used to identify the possible reason
   * for a given command failing.
   */
  val crsBleDiagnosticStatusCode: Byte
) {
  /**
   * Byte.toHexString() is experimental in the standard library, so this opt-in is needed for it to
   * compile.
   */
  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String {
    // Each code prints as two lowercase hex digits, e.g. 0x13 prints "13" and -1 prints "ff". A
    // null trace id prints as "null".
    return "BleManufacturingData(connectionSessionTraceId=$connectionSessionTraceId, " +
      "bondingFailureHciCode=${bondingFailureHciCode.toHexString()}, " +
      "lastDisconnectReasonHciCode=${lastDisconnectReasonHciCode.toHexString()}, " +
      "crsBleDiagnosticStatusCode=${crsBleDiagnosticStatusCode.toHexString()})"
  }
}

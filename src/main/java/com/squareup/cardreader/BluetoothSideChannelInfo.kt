package com.squareup.cardreader

/**
 * What a BLE reader tells in its advertisement before any connection: the HCI codes of its last
 * bonding failure and last disconnect, its BLE diagnostic status, the flag in bit 0 of the fifth
 * reader info byte, and the trace id of its last connection session.
 */
class BluetoothSideChannelInfo(
  bondingFailureHciCode: Byte,
  lastDisconnectReasonHciCode: Byte,
  crsBleDiagnosticStatusCode: Byte,
  isReaderPluggedInToExternalPower: Boolean,
  connectionSessionTraceId: String?
) {
  val lastBondingFailureCode: Byte = bondingFailureHciCode
  val lastDisconnectReasonCode: Byte = lastDisconnectReasonHciCode
  val bleDiagnosticStatusCode: Byte = crsBleDiagnosticStatusCode

  /** The advertised flag of bit 0 of the fifth reader info byte. */
  val coreDumpPresent: Boolean = isReaderPluggedInToExternalPower
  val connectionSessionTraceId: String? = connectionSessionTraceId

  override fun equals(other: Any?): Boolean = other is BluetoothSideChannelInfo &&
    lastBondingFailureCode == other.lastBondingFailureCode &&
    lastDisconnectReasonCode == other.lastDisconnectReasonCode &&
    bleDiagnosticStatusCode == other.bleDiagnosticStatusCode &&
    coreDumpPresent == other.coreDumpPresent &&
    connectionSessionTraceId == other.connectionSessionTraceId

  override fun hashCode(): Int {
    var result = lastBondingFailureCode.toInt()
    result = result * 37 + lastDisconnectReasonCode
    result = result * 37 + bleDiagnosticStatusCode
    result = result * 37 + coreDumpPresent.hashCode()
    result = result * 37 + connectionSessionTraceId.hashCode()
    return result
  }

  override fun toString(): String =
    "BluetoothSideChannelInfo(lastBondingFailureCode=$lastBondingFailureCode, " +
      "lastDisconnectReasonCode=$lastDisconnectReasonCode, " +
      "bleDiagnosticStatusCode=$bleDiagnosticStatusCode, coreDumpPresent=$coreDumpPresent, " +
      "connectionSessionTraceId=$connectionSessionTraceId)"
}

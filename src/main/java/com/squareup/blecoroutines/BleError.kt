package com.squareup.blecoroutines

/**
 * A Bluetooth LE exchange with a reader failed at [event]. When bonding failed, [bondResult]
 * holds what the bond state change reported.
 */
class BleError(
  val event: Event,
  val bondResult: BondResult? = null
) : Exception("BLE error: $event${bondResult?.let { " ($it)" } ?: ""}")

/** The end of a bonding attempt; [reason] is the reason Android gave for a failed bond, if any. */
data class BondResult(
  val bonded: Boolean,
  val reason: Int? = null
)

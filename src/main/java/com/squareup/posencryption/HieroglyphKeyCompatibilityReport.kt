package com.squareup.posencryption

/**
 * What a device's key store was found to support, for the secure key import that the key of
 * [HieroglyphKeyProvider] needs. [failureReason] names the first check that failed.
 */
data class HieroglyphKeyCompatibilityReport(
  val sdkInt: Int,
  val manufacturer: String,
  val model: String,
  val supportsKeyImport: Boolean,
  val failureReason: String? = null
) {
  val isCompatible: Boolean
    get() = supportsKeyImport && failureReason == null
}

package com.squareup.cryptoattestation.compatibilitycheck

/**
 * The devices whose key store is known not to work for key provisioning, whatever they report.
 */
interface BlockedDevicesProvider {
  fun isBlocked(
    manufacturer: String,
    model: String
  ): Boolean
}

/*
 * Decides whether a device is blocked by matching it against the comma-separated list in a feature
 * flag.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import com.squareup.cryptoattestation.compatibilitycheck.featureflags.KeystoreBlockedDeviceList
import com.squareup.featureflags.FeatureFlagsClient
import javax.inject.Inject

/** Reads the blocked devices from [KeystoreBlockedDeviceList] at each check. */
class RealBlockedDevicesProvider @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) : BlockedDevicesProvider {
  /**
   * The flag is read on every call, so a change applies at the next check. For example, "Maker:M1,
   * Other:X" splits into entries that are trimmed, and "maker:m1" matches ignoring case. An empty
   * value blocks nothing, because the joined key always holds a colon.
   */
  override fun isBlocked(manufacturer: String, model: String): Boolean =
    featureFlagsClient.latest(KeystoreBlockedDeviceList).value
      .split(',')
      .any { it.trim().equals("$manufacturer:$model", ignoreCase = true) }
}

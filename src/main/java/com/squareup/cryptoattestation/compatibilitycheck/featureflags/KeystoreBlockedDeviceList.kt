package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.FeatureFlagTarget.DeviceId
import com.squareup.featureflags.StringFeatureFlag

/**
 * The devices whose key store does not work for key provisioning: comma-separated
 * "manufacturer:model" entries, matched without regard to case. None by default.
 */
object KeystoreBlockedDeviceList : StringFeatureFlag(
  key = "keystore-blocked-device-list",
  target = DeviceId,
  defaultValue = ""
)

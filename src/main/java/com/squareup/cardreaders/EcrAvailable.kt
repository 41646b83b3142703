package com.squareup.cardreaders

import kotlinx.coroutines.flow.Flow

/**
 * Whether the ECR reader (tap to pay on the device's own NFC) can be used.
 */
interface EcrAvailable {
  /** True when the account may use ECR and the device supports it. */
  fun isAvailable(): Boolean

  /** True when the device supports ECR, whatever the account. */
  fun isDeviceCompatible(): Boolean

  /** Whether the account may use ECR, as it changes. */
  fun isAccountEligible(): Flow<Boolean>

  /** [isAvailable], as it changes. */
  fun available(): Flow<Boolean>

  /** True when ECR is available and NFC is switched on. */
  fun isAvailableAndNfcEnabled(): Boolean
}

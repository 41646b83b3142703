package com.squareup.sdk.mobilepayments.shared

/**
 * The merchant's feature flags for card readers, as the last account status gave them: those for
 * the reader firmware and those for the card reader library.
 */
interface MerchantFeatureFlagProvider {
  fun readerFwFeatureFlags(): Map<String, Boolean>

  fun libcardreaderFeatureFlags(): Map<String, Boolean>
}

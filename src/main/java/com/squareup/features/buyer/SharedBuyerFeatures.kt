package com.squareup.features.buyer

/**
 * Tells whether a buyer-facing [AvailableBuyerFeature] is enabled.
 */
interface SharedBuyerFeatures {
  fun isEnabled(availableBuyerFeature: AvailableBuyerFeature): Boolean
}

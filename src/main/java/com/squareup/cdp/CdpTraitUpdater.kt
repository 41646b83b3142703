package com.squareup.cdp

/**
 * Updates the traits that CDP keeps for the current merchant.
 */
interface CdpTraitUpdater {
  fun updateTraits(traits: Map<String, Any?>)
}

package com.squareup.posencryption

/**
 * Tells whether this device can hold a key of [HieroglyphKeyProvider]; without one, neither EBT
 * PIN entry nor ECR can be offered.
 */
interface HieroglyphKeyProviderRequirementChecker {
  val meetsRequirement: Boolean
}

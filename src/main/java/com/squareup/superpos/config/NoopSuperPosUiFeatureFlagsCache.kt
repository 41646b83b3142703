/*
 * SuperPosUiFeatureFlagsCache bound into both BootstrapScope and AppScope that holds
 * SuperPosFeatureFlagValues.default and discards every write.
 */
package com.squareup.superpos.config

import com.squareup.dagger.AppScope
import com.squareup.dagger.BootstrapScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * No-op implementation of [SuperPosUiFeatureFlagsCache] which always reports
 * the default flag values and ignores updates.
 */
@ContributesBinding(BootstrapScope::class)
@ContributesBinding(AppScope::class)
object NoopSuperPosUiFeatureFlagsCache : SuperPosUiFeatureFlagsCache {
  private val superPosFeatureFlagValues: SuperPosFeatureFlagValues = SuperPosFeatureFlagValues.default

  override fun getSuperPosFeatureFlagValues(): SuperPosFeatureFlagValues = superPosFeatureFlagValues

  /**
   * Ignores the values, so a later getSuperPosFeatureFlagValues still returns the defaults.
   */
  override fun set(superPosFeatureFlagValues: SuperPosFeatureFlagValues) {
    // No-op
  }

  override fun reset() {
    // No-op
  }

  /**
   * Matches set being ignored: the cache can never hold anything but the defaults.
   */
  override fun isCacheSetWithNonDefaultValues() = false

  override fun saveForNextLaunch(superPosFeatureFlagValues: SuperPosFeatureFlagValues) {
    // No-op
  }
}

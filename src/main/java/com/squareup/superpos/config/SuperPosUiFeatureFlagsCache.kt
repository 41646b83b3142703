package com.squareup.superpos.config

import com.squareup.mortar.AppContextWrapper

/**
 * Caches [SuperPosFeatureFlagValues]; available as the [SERVICE_NAME] system service.
 */
interface SuperPosUiFeatureFlagsCache {
  fun set(superPosFeatureFlagValues: SuperPosFeatureFlagValues)
  /**
   * Resets the flags.
   */
  fun reset()
  fun saveForNextLaunch(superPosFeatureFlagValues: SuperPosFeatureFlagValues)
  /**
   * Returns the current SuperPosFeatureFlagValues that are set in the cache.
   */
  fun getSuperPosFeatureFlagValues() : SuperPosFeatureFlagValues
  /**
   * Returns true if the cache is set with values other than the defaults.
   */
  fun isCacheSetWithNonDefaultValues() : Boolean

  companion object {
    /**
     * The app context must register the cache under exactly this key for fromSystemService to find
     * it.
     */
    const val SERVICE_NAME = "superpos-ui-feature-flags-cache"

    /**
     * The unchecked cast throws if nothing is registered under SERVICE_NAME or the service has
     * another type.
     */
    fun fromSystemService(): SuperPosUiFeatureFlagsCache =
        AppContextWrapper.appContext().getSystemService(SERVICE_NAME) as SuperPosUiFeatureFlagsCache
  }
}

package com.squareup.superpos.config

import com.squareup.util.Secret

/**
 * Before login, makes sure the SuperPOS UI flags of the session are fetched and cached.
 */
interface LoggedOutSuperPosUiFeatureFlagsCacheUpdater {
  /**
   * Fetches the flags for [sessionToken] unless cached (always when [forceFetch]) and returns
   * whether the SuperPOS UI is enabled.
   */
  suspend fun ensureFlagsFetchedReturnIsSuperPosUiEnabled(
    sessionToken: Secret<String>,
    forceFetch: Boolean
  ): Boolean
}

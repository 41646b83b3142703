package com.squareup.superpos.config

import com.squareup.dagger.AppScope
import com.squareup.util.Secret
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A No-op implementation of [LoggedOutSuperPosUiFeatureFlagsCacheUpdater] - using this class
 * means that none of the flags will be updated, and [ensureFlagsFetchedReturnIsSuperPosUiEnabled]
 * will always return false.
 */
@ContributesBinding(AppScope::class)
object NoopLoggedOutIsSuperPosUiFeatureFlagsCacheUpdater :
  LoggedOutSuperPosUiFeatureFlagsCacheUpdater {
  /**
   * Both the session token and forceFetch are ignored and nothing suspends, so a caller gets false
   * at once without any fetch.
   */
  override suspend fun ensureFlagsFetchedReturnIsSuperPosUiEnabled(
    sessionToken: Secret<String>,
    forceFetch: Boolean
  ): Boolean {
    return false
  }
}

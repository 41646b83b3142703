package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * This build has no TCP readers: the flag is always off.
 */
@ContributesBinding(AppScope::class)
class NoOpTcpBranFeatureFlag @Inject constructor() : TcpBranFeatureFlag {
  override val shouldRunTcpBran: Boolean = false

  override fun isFeatureFlagEnabled(): Boolean = false
}

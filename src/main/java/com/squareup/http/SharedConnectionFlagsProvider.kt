/*
 * Exposes the shared connection pool flag as a StateFlow<Boolean> to anything that depends on
 * ConnectionFeatureFlagProvider, with one instance per app scope, reading the flag through the
 * injected feature flags client.
 */
package com.squareup.http

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsDelegate
import com.squareup.http.connections.SharedConnectionPoolFlagEnabled
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Only one provider exists per AppScope, and it is the bound ConnectionFeatureFlagProvider there.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = ConnectionFeatureFlagProvider::class)
class SharedConnectionFlagsProvider @Inject constructor(
  override val featureFlagsClient: FeatureFlagsClient,
) : ConnectionFeatureFlagProvider,
  FeatureFlagsDelegate {
  /**
   * The delegation resolves through FeatureFlagsDelegate, which is why featureFlagsClient is
   * overridden.
   */
  override val shareConnectionPoolEnabled: StateFlow<Boolean> by SharedConnectionPoolFlagEnabled
}

package com.squareup.featureflags.bootstrap

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

/**
 * Enters every [FeatureFlagsEarlyBootstrapInAppScope] when AppScope is entered, and exits them
 * when it is exited.
 */
@SingleIn(AppScope::class)
class FeatureFlagsEarlyBootstrapper @Inject constructor(
  private val earlyBootstraps: Set<@JvmSuppressWildcards FeatureFlagsEarlyBootstrapInAppScope>,
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    earlyBootstraps.forEach { it.onEnterScope(scope) }
  }

  override fun onExitScope() {
    earlyBootstraps.forEach { it.onExitScope() }
  }
}

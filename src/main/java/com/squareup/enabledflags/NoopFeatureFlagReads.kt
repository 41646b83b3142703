/*
 * App-scoped FeatureFlagReads that discards every recorded read: the scope callbacks do nothing,
 * flushing always returns an empty list, and the delayed flow completes without emitting any
 * batch.
 */
package com.squareup.enabledflags

import com.squareup.dagger.AppScope
import kotlinx.coroutines.flow.emptyFlow
import mortar.MortarScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal object NoopFeatureFlagReads : FeatureFlagReads {
  override fun onEnterScope(scope: MortarScope) {}
  override fun onExitScope() {}

  override fun recordFlagRead(flagInfo: FlagInfo) {}
  override fun flushPendingFlagReads() = emptyList<FlagInfo>()
  override val delayedFlagReads = emptyFlow<List<FlagInfo>>()
}

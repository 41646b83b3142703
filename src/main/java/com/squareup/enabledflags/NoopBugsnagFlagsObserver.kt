/*
 * App-scoped BugsnagFlagsObserver that reports nothing: its update flow never emits and flushing
 * always returns an empty list.
 */
package com.squareup.enabledflags

import com.squareup.dagger.AppScope
import kotlinx.coroutines.flow.emptyFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal object NoopBugsnagFlagsObserver : BugsnagFlagsObserver {
  override val flagUpdates = emptyFlow<BugsnagFlagUpdate>()

  override fun flushUnreporedFlagUpdates() = emptyList<BugsnagFlagUpdate>()
}

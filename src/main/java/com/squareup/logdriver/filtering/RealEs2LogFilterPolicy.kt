/*
 * Always-true Eventstream 2 filter, bound as Es2LogFilterPolicy in AppScope, so every AppEvent is
 * kept.
 */
package com.squareup.logdriver.filtering

import com.squareup.dagger.AppScope
import com.squareup.eventstream.v2.AppEvent
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Keeps every Eventstream 2 event. */
@ContributesBinding(AppScope::class)
class RealEs2LogFilterPolicy @Inject constructor() : Es2LogFilterPolicy {
  /**
   * The event is never inspected.
   */
  override fun shouldLog(log: AppEvent): Boolean = true
}

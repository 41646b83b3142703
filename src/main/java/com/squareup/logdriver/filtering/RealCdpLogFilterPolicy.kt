/*
 * Always-true CDP filter, bound as CdpLogFilterPolicy in AppScope, so no CDP message is ever
 * dropped.
 */
package com.squareup.logdriver.filtering

import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Keeps every CDP message. */
@ContributesBinding(AppScope::class)
class RealCdpLogFilterPolicy @Inject constructor() : CdpLogFilterPolicy {
  /**
   * The argument is never inspected.
   */
  override fun shouldLog(log: CdpMessageWrapper): Boolean = true
}

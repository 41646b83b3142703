package com.squareup.logobserver

import com.squareup.cdp.CdpLogObserver
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.logdriver.ClientIdentifier
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Relays the CDP messages to the [RelayedLogListener]s; each listener sees the message itself,
 * without its API key.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealCdpLogObserver @Inject constructor(
  listeners: Set<@JvmSuppressWildcards RelayedLogListener>
) : CdpLogObserver {
  private val relay = LogRelay<Any>(ClientIdentifier.CDP.toString(), listeners)

  override fun onLog(log: CdpMessageWrapper) = relay.onLog(log.message)

  override fun onHealth(event: com.squareup.logdriver.HealthEvent) = relay.onHealth(event)
}

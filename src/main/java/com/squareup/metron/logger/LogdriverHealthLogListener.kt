/*
 * Joins the set of RelayedLogListeners, ignores logs, and turns each relayed health event into a
 * Metron LogDriverHealthEvent named after the event's message name.
 */
package com.squareup.metron.logger

import com.squareup.dagger.AppScope
import com.squareup.logobserver.ObservedHealth
import com.squareup.logobserver.ObservedLog
import com.squareup.logobserver.RelayedLogListener
import com.squareup.metron.events.LogDriverHealthEvent
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

/**
 * Logs each logdriver health event to Metron, named by the event's message name.
 */
@ContributesMultibinding(AppScope::class)
class LogdriverHealthLogListener @Inject constructor() : RelayedLogListener {
  /**
   * Logs are ignored; only health events are forwarded.
   */
  override fun onLog(logWrapper: ObservedLog) = Unit

  override fun onHealth(health: ObservedHealth) {
    Metron.log(LogDriverHealthEvent(name = health.event.messageName, event = health.event))
  }
}

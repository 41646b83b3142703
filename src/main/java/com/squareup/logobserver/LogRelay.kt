package com.squareup.logobserver

import com.squareup.logdriver.HealthEvent
import com.squareup.logdriver.LogObserver

/**
 * A [LogObserver] that relays what it sees, tagged with [source], to every [RelayedLogListener].
 * A listener that throws does not keep the others from hearing.
 */
open class LogRelay<AppLogT : Any>(
  private val source: String,
  private val listeners: Set<RelayedLogListener>
) : LogObserver<AppLogT> {
  override fun onLog(log: AppLogT) {
    val observed = ObservedLog(source, log)
    listeners.forEach { listener -> runCatching { listener.onLog(observed) } }
  }

  override fun onHealth(event: HealthEvent) {
    val observed = ObservedHealth(source, event)
    listeners.forEach { listener -> runCatching { listener.onHealth(observed) } }
  }
}

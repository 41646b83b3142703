package com.squareup.cardreaders

import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat

/**
 * Logs the states a workflow goes through: [onRendered] is called on every render and logs the
 * state only when it differs from the one rendered before, so a log shows each transition once.
 */
class StateLogger(
  private val tag: String,
  private val cardreaderIdentifier: CardreaderIdentifier? = null,
  private val connectionId: Int? = null
) {
  private var lastRendered: Any? = NOTHING_RENDERED

  fun onRendered(state: Any?) {
    if (state == lastRendered) return
    lastRendered = state
    logcat(tag, LogPriority.INFO) { "${prefix()}state: $state" }
  }

  private fun prefix(): String = buildString {
    if (cardreaderIdentifier != null) append("[${cardreaderIdentifier.analyticsName()}] ")
    if (connectionId != null) append("[$connectionId] ")
  }

  private companion object {
    val NOTHING_RENDERED = Any()
  }
}

/**
 * Makes a [StateLogger] for a workflow, tagged with its name and, for a reader's workflows, the
 * reader and its connection.
 */
class StateLoggerFactory @Inject constructor() {
  fun create(
    tag: String,
    cardreaderIdentifier: CardreaderIdentifier? = null,
    connectionId: Int? = null
  ): StateLogger = StateLogger(tag, cardreaderIdentifier, connectionId)
}

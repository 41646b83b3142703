package com.squareup.logobserver

/**
 * Receives the logs and health events relayed from every logdriver.
 */
interface RelayedLogListener {
  fun onLog(logWrapper: ObservedLog)

  /**
   * Does nothing by default, for listeners that only want logs.
   */
  fun onHealth(health: ObservedHealth) {
  }
}

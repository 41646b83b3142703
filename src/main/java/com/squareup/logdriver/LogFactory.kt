package com.squareup.logdriver

/**
 * Turns an app log of type [AppLogT] into the log of type [ServerLogT] that is stored and
 * uploaded, stamped with the state of type [StateT] that the factory keeps.
 */
interface LogFactory<ServerLogT, AppLogT, StateT> {
  /**
   * The server log for [appLog], logged at [logTimeMillis] (epoch) and [uptimeMillis] (uptime).
   */
  fun create(appLog: AppLogT, logTimeMillis: Long, uptimeMillis: Long): ServerLogT

  /**
   * The state put on every log this factory creates; changing it changes the logs created after.
   */
  fun state(): StateT
}

package com.squareup.logdriver

/**
 * Observes log events going through logdriver.
 */
interface LogObserver<AppLogT> {

  /**
   * Receives a log.
   *
   * @param log the log
   */
  fun onLog(log: AppLogT)

  /**
   * Receives a health event.
   *
   * @param event information about the health event
   */
  fun onHealth(event: HealthEvent)
}

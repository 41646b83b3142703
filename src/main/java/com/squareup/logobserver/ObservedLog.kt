package com.squareup.logobserver

import com.squareup.logdriver.HealthEvent

/**
 * A log seen on its way through one of the logdrivers. [source] names the logdriver.
 */
data class ObservedLog(
  val source: String,
  val log: Any
)

/**
 * A health event reported by the logdriver named [source].
 */
data class ObservedHealth(
  val source: String,
  val event: HealthEvent
)

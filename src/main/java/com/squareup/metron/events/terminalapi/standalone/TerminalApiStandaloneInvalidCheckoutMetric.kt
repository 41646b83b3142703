/*
 * Records an invalid standalone checkout as a Terminal API metric, with one of three reasons
 * stored in failureReason.
 */
package com.squareup.metron.events.terminalapi.standalone

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class TerminalApiStandaloneInvalidCheckoutMetric(
  val failureReason: InvalidCheckoutReasons
) : Metric(Team.TERMINAL_API) {
  override val name: String = "Terminal API: Invalid Standalone Checkout"

  /**
   * The reasons cover offline mode being unsupported, not enabled, or past its transaction limit.
   */
  enum class InvalidCheckoutReasons {
    OFFLINE_MODE_NOT_SUPPORTED,
    OFFLINE_MODE_NOT_ENABLED,
    OFFLINE_TRANSACTION_LIMIT_EXCEEDED
  }
}

/*
 * Reports whether standalone settings are on; @JvmField exposes enabled to Java as a plain field
 * with no getter.
 */
package com.squareup.metron.events.terminalapi.standalone

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class TerminalApiStandaloneSettingsEnabledMetric(
  @JvmField
  val enabled: Boolean
) : Metric(Team.TERMINAL_API) {
  override val name: String = "Terminal API: Standalone Settings Enabled"
}

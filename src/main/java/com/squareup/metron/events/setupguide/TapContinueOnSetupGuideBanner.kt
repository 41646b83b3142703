package com.squareup.metron.events.setupguide

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Tracks a tap on continue from a setup guide entry point
 *
 * @param entry_point the entry point that was tapped
 */
data class TapContinueOnSetupGuideBanner(
  val entry_point: String,
) : Metric(Team.CHECKOUT_APPLET) {
  /**
   * This generic continue event is named separately from the IDV-specific continue metric.
   */
  override val name = "Tap Continue Setup Guide Entry Point"
}

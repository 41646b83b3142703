package com.squareup.metron.events.setupguide

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Tracks dismissal of the setup guide
 *
 * @param entry_point the entry point that was dismissed
 */
data class DismissSetupGuideBanner(
  val entry_point: String,
) : Metric(Team.CHECKOUT_APPLET) {
  /**
   * Unlike CompleteSetupGuide, entry_point here is a plain String rather than EntryPoint.
   */
  override val name: String = "Dismiss Setup Guide Entry Point"
}

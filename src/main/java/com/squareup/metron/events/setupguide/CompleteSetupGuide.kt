package com.squareup.metron.events.setupguide

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Tracks completion of a setup guide item
 *
 * @param step name of the step/row
 * @param entry_point where the setup guide was opened from
 * @param primary_items_completed number of primary items completed
 */
data class CompleteSetupGuide(
  val step: String,
  val entry_point: EntryPoint,
  val primary_items_completed: Int,
) : Metric(Team.CHECKOUT_APPLET) {
  /**
   * "Item Name" is literal text here and is not replaced by step, which is sent as its own field.
   */
  override val name = "Complete Setup Guide - Item Name"
}

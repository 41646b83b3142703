/*
 * Declares one SCREEN-type metric, owned by the checkout applet team, for viewing the free trial
 * banner.
 */
package com.squareup.metron.events.setupguide

import com.squareup.metron.events.Metric
import com.squareup.metron.events.MetricType
import com.squareup.owners.Team

data object ViewFreeTrialBanner : Metric(
  team = Team.CHECKOUT_APPLET,
  type = MetricType.SCREEN,
) {
  override val name = "Setup Guide - Free Trial Banner"

  override fun toString() = "ViewFreeTrialBanner"
}

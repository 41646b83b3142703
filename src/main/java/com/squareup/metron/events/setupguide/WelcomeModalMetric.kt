package com.squareup.metron.events.setupguide

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** Base of the welcome modal metrics; each one names itself. */
abstract class WelcomeModalMetric(
  override val name: String
) : Metric(Team.CHECKOUT_APPLET)

package com.squareup.ui.market.core.theme

/** What a coachmark style is made for: whether its dialog points at its anchor. */
data class CoachmarkStyleInputs(
  val showAnchor: Boolean = true
)

package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Badge

/** What a badge style is made for: how urgent the badge is. */
data class BadgeStyleInputs(
  val urgency: Badge.Urgency = Badge.Urgency.NON_CRITICAL
)

package com.squareup.ui.market.core.components.properties

/** Properties of badges. */
object Badge {
  enum class Urgency {
    NON_CRITICAL,
    CRITICAL,
  }
}

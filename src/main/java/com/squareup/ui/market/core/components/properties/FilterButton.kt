package com.squareup.ui.market.core.components.properties

/** Properties of filter buttons. */
object FilterButton {
  enum class Size {
    SMALL,
    MEDIUM,
  }
}

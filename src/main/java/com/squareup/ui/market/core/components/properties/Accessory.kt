package com.squareup.ui.market.core.components.properties

/** Properties of accessories (icons and images beside content). */
object Accessory {
  enum class Size {
    MEDIUM,
    LARGE,
  }
}

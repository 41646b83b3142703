package com.squareup.ui.market.core.components.properties

/** Properties of radial activity indicators. */
object RadialActivityIndicator {
  enum class Size {
    Sm,
    MEDIUM,
    Lg,
    Xl,
  }
}

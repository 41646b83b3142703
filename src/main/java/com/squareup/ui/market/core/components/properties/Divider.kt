/*
 * Two separate scales for dividers: four sizes and two line thicknesses.
 */
package com.squareup.ui.market.core.components.properties

/** Properties of dividers. */
object Divider {
  enum class Size {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
  }

  enum class Thickness {
    THIN,
    THICK,
  }
}

/*
 * The size of a calculator and, separately, the size of its display.
 */
package com.squareup.ui.market.core.components.properties

/** Properties of calculators. */
object Calculator {
  enum class Size {
    SMALL,
    LARGE,
  }

  enum class DisplaySize {
    SMALL,
    LARGE,
  }
}

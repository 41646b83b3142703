/*
 * Numpad layouts (tall or wide) and sizes (regular or small).
 */
package com.squareup.ui.market.core.components.properties

/** Properties of numpads. */
object Numpad {
  enum class Layout {
    Tall,
    Wide,
  }

  enum class Size {
    Regular,
    Small,
  }
}

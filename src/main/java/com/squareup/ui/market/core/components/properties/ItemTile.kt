package com.squareup.ui.market.core.components.properties

/** Properties of item tiles. */
object ItemTile {
  enum class Size {
    SMALL,
    LARGE,
  }
}

/*
 * Icon button ranks, variants and sizes; IconButtonDefaults picks primary, normal and medium.
 */
package com.squareup.ui.market.core.components.properties

/** Properties of icon buttons. */
object IconButton {
  enum class Rank {
    PRIMARY,
    SECONDARY,
    TERTIARY,
  }

  enum class Variant {
    NORMAL,
    DESTRUCTIVE,
  }

  enum class Size {
    SMALL,
    MEDIUM,
    LARGE,
  }
}

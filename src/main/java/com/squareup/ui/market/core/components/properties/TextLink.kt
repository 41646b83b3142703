/*
 * Text link sizes and variants; TextLinkDefaults picks medium and normal.
 */
package com.squareup.ui.market.core.components.properties

/** Properties of text links. */
object TextLink {
  enum class Size {
    SMALL,
    MEDIUM,
  }

  enum class Variant {
    NORMAL,
    DESTRUCTIVE,
    INVERTED,
  }
}

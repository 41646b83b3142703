/*
 * Row sizes, and whether a row is normal or destructive.
 */
package com.squareup.ui.market.core.components.properties

/** Properties of rows. */
object Row {
  enum class Size {
    SMALL,
    MEDIUM,
  }

  enum class Variant {
    NORMAL,
    DESTRUCTIVE,
  }
}

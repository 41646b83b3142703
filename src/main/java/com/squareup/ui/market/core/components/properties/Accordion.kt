/*
 * The sizes an accordion can take, from small to large.
 */
package com.squareup.ui.market.core.components.properties

/** Properties of accordions. */
object Accordion {
  enum class Size {
    Small,
    Medium,
    Large,
  }
}

/*
 * The kinds of message a banner can show, one per type.
 */
package com.squareup.ui.market.core.components.properties

/** Properties of banners. */
object Banner {
  enum class Type {
    Info,
    Success,
    Warning,
    Error,
    Insight,
  }
}

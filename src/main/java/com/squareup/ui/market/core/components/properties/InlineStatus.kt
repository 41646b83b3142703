package com.squareup.ui.market.core.components.properties

/** Properties of inline statuses. */
object InlineStatus {
  enum class Variant {
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
  }
}

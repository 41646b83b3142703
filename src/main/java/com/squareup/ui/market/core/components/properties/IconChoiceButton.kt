package com.squareup.ui.market.core.components.properties

/** Properties of icon choice buttons. */
object IconChoiceButton {
  enum class Size {
    SMALL,
    MEDIUM,
    LARGE,
  }
}

package com.squareup.ui.market.core.components.properties

/** Properties of choice buttons. */
object ChoiceButton {
  enum class Size {
    SMALL,
    MEDIUM,
    LARGE,
  }
}

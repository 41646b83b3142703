package com.squareup.ui.market.core.components.properties

/** Properties of card forms. */
object CardForm {
  enum class Layout {
    OneLine,
    TwoLines,
  }
}

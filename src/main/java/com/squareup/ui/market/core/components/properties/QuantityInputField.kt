package com.squareup.ui.market.core.components.properties

/** Properties of quantity input fields. */
object QuantityInputField {
  enum class Variant {
    Normal,
    WithUnits,
  }
}

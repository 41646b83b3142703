package com.squareup.ui.market.core.components.properties

/** Properties of select fields. */
object SelectField {
  enum class Variant {
    SingleSelect,
    MultiSelect,
  }
}

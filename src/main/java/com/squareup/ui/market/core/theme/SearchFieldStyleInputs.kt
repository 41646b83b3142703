package com.squareup.ui.market.core.theme

/** What a search field style is made for: whether the field is the compact one. */
data class SearchFieldStyleInputs(
  val compact: Boolean = false
)

package com.squareup.ui.market.core.components.properties

/** Properties of screen content. */
object ScreenContent {
  enum class ContentWidth {
    Regular,
    Wide,
  }
}

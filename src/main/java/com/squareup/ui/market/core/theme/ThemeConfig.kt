package com.squareup.ui.market.core.theme

/**
 * This data class wraps together all the information necessary to setup a theme: components' colors, dimensions, animations and typography.
 */
internal data class ThemeConfig<C, D, A, T>(
  val colors: C,
  val dimensions: D,
  val animations: A,
  val typographies: T,
)

package com.squareup.ui.market.core.theme

/**
 * This data class wraps together all the information necessary to setup a theme: components' colors, dimensions, animations and typography.
 */
internal data class ThemeConfig<C, D, A, T>(
  val colorTokens: C,
  val dimenTokens: D,
  val animationTokens: A,
  val typographyTokens: T,
)

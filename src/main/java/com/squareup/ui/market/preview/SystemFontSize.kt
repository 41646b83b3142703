package com.squareup.ui.market.preview

/**
 * A set of predefined system font sizes, as the font scale each one applies.
 *
 * NOTE: These are relative to the "Default" size, which results in a 1.0 font scale
 */
enum class SystemFontSize(internal val fontScale: Float) {
  Small(fontScale = .85f),
  Default(fontScale = 1f),
  Large(fontScale = 1.15f),
  Larger(fontScale = 1.3f),
  Largest(fontScale = 2f)
}

package com.squareup.ui.market.core.theme

/** Platform style interface with color and typography tokens. */
interface Stylesheet<out Colors : Any, out Dimensions : Any, out Animations : Any, out Typographies> {
  val colorTokens: Colors
  val dimenTokens: Dimensions
  val animationTokens: Animations
  val typographyTokens: Typographies

  /**
   * Creates a lazy value by passing this [Stylesheet]'s [colorTokens],
   * [dimenTokens], [animationTokens] and [typographyTokens] to [block].
   */
  fun <T> lazyStyle(block: (Colors, Dimensions, Animations, Typographies) -> T) = lazy {
    block(colorTokens, dimenTokens, animationTokens, typographyTokens)
  }

  /**
   * Creates a lazy value by passing this [Stylesheet]'s [colorTokens],
   * [dimenTokens], [animationTokens] and [typographyTokens] to [block].
   *
   * This function produces a [LazyMap] instead of an arbitrary [Lazy] so that the [block] function
   * may accept arguments.
   */
  fun <K, T> lazyMap(block: Colors.(Dimensions, Animations, Typographies, K) -> T) = LazyMap<K, T> {
    block(colorTokens, dimenTokens, animationTokens, typographyTokens, it)
  }
}

package com.squareup.ui.market.preview

import com.squareup.ui.internal.annotations.InternalMarketApi

/**
 * A set of predefined relative density scales.
 *
 * NOTE: These are relative to the "Default" size, which results in a 1.0 density scale
 */
@InternalMarketApi
enum class SystemDisplaySize (internal val densityScale: Float) {
  Small(densityScale = .85f),
  /**
   * Default must stay 1f so it leaves the ambient density unchanged.
   */
  Default(densityScale = 1f),
  Large(densityScale = 1.1625f),
  Larger(densityScale = 1.325f),
  Largest(densityScale = 1.5f)
}

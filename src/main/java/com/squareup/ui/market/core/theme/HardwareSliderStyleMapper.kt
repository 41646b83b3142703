/*
 * Turns a stylesheet into hardware slider styling by delegating to mapHardwareSliderStyle; because
 * it is a function-typed object, it can be passed as a mapper value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapHardwareSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketHardwareSliderStyle

/** Maps a representation of theme into a [MarketHardwareSliderStyle]. */
internal object HardwareSliderStyleMapper : (MarketStylesheet) -> MarketHardwareSliderStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketHardwareSliderStyle {
    return mapHardwareSliderStyle(stylesheet)
  }
}

/*
 * Exposes page indicator style lookup as a stateless singleton function that needs only the
 * stylesheet.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapPageIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketPageIndicatorStyle

object PageIndicatorStyleReference : (MarketStylesheet) -> MarketPageIndicatorStyle {
  /**
   * Delegates to mapPageIndicatorStyle with no extra inputs.
   */
  override fun invoke(p1: MarketStylesheet) = p1.mapPageIndicatorStyle()
}

/*
 * Makes icon choice button style lookup a stateless singleton function, keyed by stylesheet and
 * button size.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.IconChoiceButton
import com.squareup.ui.market.core.theme.mappings.mapIconChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconChoiceButtonStyle

object IconChoiceButtonStyleReference : (MarketStylesheet, IconChoiceButton.Size) -> MarketIconChoiceButtonStyle {
  /**
   * The result depends only on the stylesheet and size, because the object holds no state. Equal
   * inputs therefore reach mapIconChoiceButtonStyle identically.
   */
  override fun invoke(p1: MarketStylesheet, p2: IconChoiceButton.Size) = p1.mapIconChoiceButtonStyle(p2)
}

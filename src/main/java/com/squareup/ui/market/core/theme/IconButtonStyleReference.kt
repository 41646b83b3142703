/*
 * Exposes icon button style lookup as a stateless singleton function of a stylesheet and
 * IconButtonStyleInputs.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle

object IconButtonStyleReference : (MarketStylesheet, IconButtonStyleInputs) -> MarketIconButtonStyle {
  /**
   * Both arguments pass straight through, so the result is whatever mapIconButtonStyle returns for
   * them.
   */
  override fun invoke(p1: MarketStylesheet, p2: IconButtonStyleInputs) = p1.mapIconButtonStyle(p2)
}

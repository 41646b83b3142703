/*
 * Packages inline section header style lookup as a singleton function value over a stylesheet and
 * InlineSectionHeaderInputs.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.InlineSectionHeaderInputs
import com.squareup.ui.market.core.theme.mappings.mapInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle

object InlineSectionHeaderStyleReference : (MarketStylesheet, InlineSectionHeaderInputs) -> MarketInlineSectionHeaderStyle {
  /**
   * Neither argument is inspected or changed here. All style derivation happens in
   * mapInlineSectionHeaderStyle, which is defined in the mappings package.
   */
  override fun invoke(p1: MarketStylesheet, p2: InlineSectionHeaderInputs) = p1.mapInlineSectionHeaderStyle(p2)
}

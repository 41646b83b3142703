/*
 * Exposes paging tabs style lookup as a stateless singleton function of a stylesheet and
 * MarketPagingTabsStyleInputs.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapPagingTabStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs

object PagingTabsStyleReference : (MarketStylesheet, MarketPagingTabsStyleInputs) -> MarketPagingTabsStyle {
  /**
   * The mapping function is named mapPagingTabStyle, in the singular, even though it returns
   * MarketPagingTabsStyle. Both arguments are forwarded to it unchanged.
   */
  override fun invoke(p1: MarketStylesheet, p2: MarketPagingTabsStyleInputs) = p1.mapPagingTabStyle(p2)
}

/*
 * Builds a breadcrumbs style from a paging-tabs style that is looked up by the inputs, together
 * with one fixed color.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyle
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyleInputs

fun mapBreadcrumbsStyle(
  stylesheet: MarketStylesheet,
  inputs: MarketBreadcrumbsStyleInputs
): MarketBreadcrumbsStyle {
  val pagingTabsStyle = stylesheet.pagingTabsStyle[inputs.pagingTabsInputs]
  // The fill20 token is the only color given, whatever the inputs.
  val colors = MarketStateColors(stylesheet.colors.fill20)

  return MarketBreadcrumbsStyle(
    pagingTabsStyle,
    colors
  )
}

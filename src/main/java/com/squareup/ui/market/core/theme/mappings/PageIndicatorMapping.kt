package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPageIndicatorStyle
import com.squareup.ui.model.resources.mdp

/** The paging indicator's colors and sizes, each from its paging indicator token. */
internal fun MarketStylesheet.mapPageIndicatorStyle(): MarketPageIndicatorStyle =
  MarketPageIndicatorStyle(
    unselectedStateColor = MarketColor(colorTokens.pagingIndicatorUnselectedStateColor),
    selectedStateColor = MarketColor(colorTokens.pagingIndicatorSelectedStateColor),
    pagingIndicatorSpacing = dimenTokens.pagingIndicatorSpacing.mdp,
    unSelectedHeight = dimenTokens.pagingIndicatorUnselectedStateHeight.mdp,
    selectedHeight = dimenTokens.pagingIndicatorSelectedStateHeight.mdp,
    unSelectedWidth = dimenTokens.pagingIndicatorUnselectedStateWidth.mdp,
    selectedWidth = dimenTokens.pagingIndicatorSelectedStateWidth.mdp,
  )

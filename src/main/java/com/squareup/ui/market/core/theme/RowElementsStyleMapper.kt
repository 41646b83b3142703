/*
 * Maps a stylesheet and RowStyleInputs to row elements styling, using the same input type as the
 * row block mapper.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapRowElementsStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle

internal typealias RowElementsStyleMapper = (
  stylesheet: MarketStylesheet,
  stateInputs: RowStyleInputs
) -> MarketRowElementsStyle

internal val rowElementsStyleMapper: RowElementsStyleMapper = ::mapRowElementsStyle

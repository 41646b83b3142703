/*
 * Maps a stylesheet and RowStyleInputs to a row block style; the same inputs type also feeds the
 * row elements mapper.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapCustomRowStyle
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle

internal typealias RowBlockStyleMapper = (
  stylesheet: MarketStylesheet,
  rowStyleInputs: RowStyleInputs
) -> MarketRowBlockStyle

internal val rowBlockStyleMapper: RowBlockStyleMapper = ::mapCustomRowStyle

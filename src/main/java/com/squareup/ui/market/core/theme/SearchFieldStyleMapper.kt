/*
 * Types and binds the mapper from a stylesheet and search field inputs to a search field style.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapSearchFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketSearchFieldStyle

internal typealias SearchFieldStyleMapper = (
  stylesheet: MarketStylesheet,
  inputs: SearchFieldStyleInputs,
) -> MarketSearchFieldStyle

internal val searchFieldStyleMapper: SearchFieldStyleMapper = ::mapSearchFieldStyle

/*
 * Singleton wrapper around mapDataVizStyle from the dataviz mappings package, whose invoke only
 * forwards the stylesheet.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.dataviz.mapDataVizStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketDataVizStyle

internal object DataVizStyleMapper :
  (MarketStylesheet) -> MarketDataVizStyle by ::mapDataVizStyle

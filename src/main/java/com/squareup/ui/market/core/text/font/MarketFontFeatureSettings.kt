package com.squareup.ui.market.core.text.font

/**
 * Per CSS <font-feature-settings> values.
 */
sealed class MarketFontFeatureSettings {

  /** tnum - Tabular Figures */
  data object Tabular : MarketFontFeatureSettings()

  /** lnum - Lining Figures */
  data object Lining : MarketFontFeatureSettings()
}

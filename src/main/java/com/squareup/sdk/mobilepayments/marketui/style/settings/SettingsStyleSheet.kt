/*
 * Builds the settings screen's MarketTheme from the standard Market style dictionaries plus
 * SettingScreenStyleSheet, created once when this top-level value initializes.
 */
package com.squareup.sdk.mobilepayments.marketui.style.settings

import com.squareup.ui.market.core.theme.MarketTheme
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

val settingScreenMarketTheme: MarketTheme<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  SettingScreenStyleSheet
  > = MarketTheme.create(SettingScreenStyleSheet::class)

@file:JvmName("MarketThemeKt")

package com.squareup.ui.market.core.theme

/**
 * A standard [MarketTheme] based on `MarketStylesheet`, the
 * catch-all implementation of [Stylesheet] designed to cover the majority of components.
 */
val standardMarketTheme =
  MarketTheme.create(MarketStylesheet::class)

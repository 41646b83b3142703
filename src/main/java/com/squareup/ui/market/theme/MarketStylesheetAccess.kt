package com.squareup.ui.market.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet

// The other forms callers read the current stylesheet with; each is MarketContext.marketStylesheet().

/** The current (root) [MarketStylesheet]. */
val MarketContext.Companion.marketStylesheet: MarketStylesheet
  @Composable @ReadOnlyComposable get() = marketStylesheet()

/** The current (root) [MarketStylesheet] of [context]. */
@Composable
@ReadOnlyComposable
fun marketStylesheet(@Suppress("UNUSED_PARAMETER") context: MarketContext.Companion): MarketStylesheet =
  MarketContext.marketStylesheet()

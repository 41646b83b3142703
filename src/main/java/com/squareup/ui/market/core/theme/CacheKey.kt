package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.environment.ResolvedMarketTraits

/** A stylesheet is made once per theme and resolved traits. */
internal data class CacheKey(
  val theme: MarketTheme<*, *, *, *, *>,
  val resolvedTraits: ResolvedMarketTraits
)

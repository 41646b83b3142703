/*
 * Names a stylesheet-only function type for pull-to-refresh indicator styling and stores one
 * implementation of it.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapPullRefreshIndicatorStyle
import com.squareup.ui.market.core.theme.styles.MarketPullRefreshIndicatorStyle

internal typealias PullRefreshIndicatorStyleMapper = (
  stylesheet: MarketStylesheet
) -> MarketPullRefreshIndicatorStyle

/**
 * This is a reference, not a call, so no mapping runs until the value is invoked.
 */
internal val pullRefreshIndicatorStyleMapper: PullRefreshIndicatorStyleMapper =
  ::mapPullRefreshIndicatorStyle

/*
 * Keeps the carousel's composable lambdas as object fields so they are created once. lambda_2
 * supplies lambda_1 as the page content.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

// Shared composable lambda instances used by the carousel preview.
internal object `ComposableSingletons$MarketCarouselKt` {
  /**
   * The Int page index is ignored, so each of the three pages shows the same header.
   */
  internal val lambda_1: @Composable PagerScope.(Int) -> Unit = {
    MarketHeader(text = "Header")
  }

  @Suppress("LocalVariableName")
  internal val lambda_2: @Composable () -> Unit = {
    MarketCarousel(
        carouselHeight = CarouselHeight.Fill,
        pagerState = rememberPagerState(pageCount = { 3 }),
        pageContent = lambda_1,
    )
  }
}

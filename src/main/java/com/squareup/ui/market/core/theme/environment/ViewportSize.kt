package com.squareup.ui.market.core.theme.environment

import android.content.Context
import com.squareup.ui.market.designtokens.market.marketStyleDictionaryDimensions

/** How wide the viewport is, by the size class thresholds of the design tokens. */
enum class ViewportSize {
  NARROW,
  MEDIUM,
  WIDE,
}

/** The size of the viewport of [context]: its width against the size class thresholds. */
fun getViewportSize(context: Context): ViewportSize {
  val widthDp = context.resources.configuration.screenWidthDp
  val dimensions = marketStyleDictionaryDimensions
  return when {
    widthDp < dimensions.coreHorizontalSizeClassRegularThreshold -> ViewportSize.NARROW
    widthDp < dimensions.coreHorizontalSizeClassWideThreshold -> ViewportSize.MEDIUM
    else -> ViewportSize.WIDE
  }
}

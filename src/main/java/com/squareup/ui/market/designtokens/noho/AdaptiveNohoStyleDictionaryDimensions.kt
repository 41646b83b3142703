/*
 * Turns the viewport size in MarketSystemTraits into size classes and scales token sizes by a
 * ramp. The two size-class functions compare the viewport's dp width or height against two
 * thresholds from the Dimensions tokens, so each axis falls into one of three buckets. The
 * getDynamicSize extension multiplies a default size by the ramp factor that the dictionary's
 * sizeRamp selects. None of these functions keep state, and each result depends only on its
 * arguments.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.core.MarketSystemTraits
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass

/**
 * Returns the calculated [MarketHorizontalSizeClass] from the given [MarketSystemTraits] and
 * [dimensions].
 */
public fun horizontalSizeClassFor(
  systemTraits: MarketSystemTraits,
  dimensions: MarketStyleDictionary.Dimensions
): MarketHorizontalSizeClass {
  // Thresholds are checked lowest first with strict less-than, so a width equal to the regular
  // threshold is REGULAR and one equal to the wide threshold is WIDE. If the regular threshold is
  // not below the wide one, REGULAR is never returned.
  return when {
    systemTraits.viewportWidthDp < dimensions.coreHorizontalSizeClassRegularThreshold ->
      MarketHorizontalSizeClass.COMPACT
    systemTraits.viewportWidthDp < dimensions.coreHorizontalSizeClassWideThreshold ->
      MarketHorizontalSizeClass.REGULAR
    else -> MarketHorizontalSizeClass.WIDE
  }
}

/**
 * Returns the calculated [MarketVerticalSizeClass] from the given [MarketSystemTraits].
 */
public fun verticalSizeClassFor(
  systemTraits: MarketSystemTraits,
  dimensions: MarketStyleDictionary.Dimensions
): MarketVerticalSizeClass {
  // This uses the same ordering as the horizontal case, so a height exactly at a threshold falls
  // in the larger class.
  return when {
    systemTraits.viewportHeightDp < dimensions.coreVerticalSizeClassRegularThreshold ->
      MarketVerticalSizeClass.COMPACT
    systemTraits.viewportHeightDp < dimensions.coreVerticalSizeClassTallThreshold ->
      MarketVerticalSizeClass.REGULAR
    else -> MarketVerticalSizeClass.TALL
  }
}

/**
 * Returns the dp size of the given [tokenDefaultSize] taking into account the given [tokenRamp].
 */
public fun <T : Number> MarketStyleDictionary.Dimensions.getDynamicSize(
  tokenDefaultSize: T,
  tokenRamp: MarketRamp
): Int {
  // toInt truncates toward zero rather than rounding: a default of 14 with a ramp factor of 1.3
  // gives 18.2 and returns 18.
  return (tokenDefaultSize.toFloat() * tokenRamp[sizeRamp]).toInt()
}

@Deprecated(
  message = "Use new AdaptiveNohoStyleDictionaryDimensions instead",
  replaceWith = ReplaceWith("AdaptiveNohoStyleDictionaryDimensions")
)
/**
 * The alias only points existing callers at AdaptiveNohoStyleDictionaryDimensions and adds no
 * behavior of its own.
 */
public typealias DynamicMarketStyleDictionaryDimensions = AdaptiveNohoStyleDictionaryDimensions

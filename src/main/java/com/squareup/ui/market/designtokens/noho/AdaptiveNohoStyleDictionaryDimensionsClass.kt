package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.baseMarketStyleDictionaryDimensions

/**
 * The dimension tokens at a size ramp: the token values are the base ones; [getDynamicSize]
 * scales a token by its ramp at this size ramp.
 */
public class AdaptiveNohoStyleDictionaryDimensions(
  private val ramp: SizeRamp,
  base: MarketStyleDictionary.Dimensions = baseMarketStyleDictionaryDimensions
) : MarketStyleDictionary.Dimensions by base {
  override fun getSizeRamp(): SizeRamp = ramp
}

/** The size ramp of these dimension tokens. */
public val MarketStyleDictionary.Dimensions.sizeRamp: SizeRamp
  get() = getSizeRamp()

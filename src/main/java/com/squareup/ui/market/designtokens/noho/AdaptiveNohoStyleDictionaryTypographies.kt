package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Returns the dp size of the given [tokenDefaultSize] taking into account the given [tokenRamp].
 *
 * @param tokenDefaultSize The raw dp size of the token used in absence of any accessibility ramps.
 * @param tokenRamp The ramp value used to determine the size of the token.
 */
public fun <T : Number> MarketStyleDictionary.Typographies.getDynamicSize(
  tokenDefaultSize: T,
  tokenRamp: MarketRamp
): Int {
  // Uses the typography set's own sizeRamp and truncates: 17 with a factor of 1.5 gives 25.5,
  // returned as 25.
  return (tokenDefaultSize.toFloat() * tokenRamp[sizeRamp]).toInt()
}

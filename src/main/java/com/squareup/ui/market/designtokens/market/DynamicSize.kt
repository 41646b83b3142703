package com.squareup.ui.market.designtokens.market

import com.squareup.ui.market.designtokens.noho.getDynamicSize as dimensionsDynamicSize
import com.squareup.ui.market.designtokens.noho.getDynamicSize as typographiesDynamicSize

/** The dp size of the token [bseDimenModel] at the size ramp of [dimenTokens], by [ramps]. */
public fun getDynamicSize(
  dimenTokens: MarketStyleDictionary.Dimensions,
  bseDimenModel: Number,
  ramps: MarketRamp
): Int = dimenTokens.dimensionsDynamicSize(bseDimenModel, ramps)

/** The sp size of the token [size] at the size ramp of [typographies], by [ramp]. */
public fun getDynamicSize(
  typographies: MarketStyleDictionary.Typographies,
  size: Number,
  ramp: MarketRamp
): Int = typographies.typographiesDynamicSize(size, ramp)

/** The dp size of the token [size] at the size ramp of these dimensions, by [ramp]. */
@JvmName("dimensionsDynamicSize")
public fun <T : Number> MarketStyleDictionary.Dimensions.getDynamicSize(size: T, ramp: MarketRamp): Int =
  dimensionsDynamicSize(size, ramp)

/** The sp size of the token [size] at the size ramp of these typographies, by [ramp]. */
@JvmName("typographiesDynamicSize")
public fun <T : Number> MarketStyleDictionary.Typographies.getDynamicSize(size: T, ramp: MarketRamp): Int =
  typographiesDynamicSize(size, ramp)

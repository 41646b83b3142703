package com.squareup.ui.market.core.theme.environment

import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.core.MarketSystemTraits
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * A resolved variant of the [MarketTraits] class.
 *
 * Unlike [MarketTraits], a [ResolvedMarketTraits] contains only concrete values from the final environment,
 * and therefore cannot represent 'indirect' values in any way (such as [SizeRampChoice.FallbackToSystem]).
 */
public data class ResolvedMarketTraits(
  public override val viewportWidthDp: Int,
  public override val viewportHeightDp: Int,

  public override val colorMode: ColorMode,
  public override val sizeRamp: SizeRamp,
) : MarketSystemTraits

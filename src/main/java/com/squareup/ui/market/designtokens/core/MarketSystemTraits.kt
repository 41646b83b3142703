package com.squareup.ui.market.designtokens.core

import com.squareup.ui.market.designtokens.market.SizeRamp

/** The conditions of the device that the design tokens depend on. */
public interface MarketSystemTraits {
  public val viewportWidthDp: Int
  public val viewportHeightDp: Int
  public val colorMode: ColorMode
  public val sizeRamp: SizeRamp
}

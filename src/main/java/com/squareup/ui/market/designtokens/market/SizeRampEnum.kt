package com.squareup.ui.market.designtokens.market

/**
 * The steps of text and size scaling, from the smallest font scale (RAMP_1) to the largest
 * (RAMP_12); see [sizeRampFromFontScale]. A [MarketRamp] gives the scale of each step.
 */
public enum class SizeRamp {
  RAMP_1,
  RAMP_2,
  RAMP_3,
  RAMP_4,
  RAMP_5,
  RAMP_6,
  RAMP_7,
  RAMP_8,
  RAMP_9,
  RAMP_10,
  RAMP_11,
  RAMP_12,
}

/** The font families that typography tokens name. */
public enum class FontFamilyToken {
  SQUARE_SANS_DISPLAY,
  SQUARE_SANS_TEXT,
  SQUARE_SANS_MONO,
}

/** Width classes of the viewport; thresholds come from the dimension tokens. */
public enum class MarketHorizontalSizeClass {
  COMPACT,
  REGULAR,
  WIDE,
}

/** Height classes of the viewport; thresholds come from the dimension tokens. */
public enum class MarketVerticalSizeClass {
  COMPACT,
  REGULAR,
  TALL,
}

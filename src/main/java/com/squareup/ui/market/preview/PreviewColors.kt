package com.squareup.ui.market.preview

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

// Plain colors that previews use to make each state of a component easy to tell apart:
// gray for disabled, green for checked, blue for pressed, yellow for focused, black for default.
// The number is the shade: 10 is the lightest, "Fill" the full color.

internal val previewBlack: MarketColor = MarketColor(0xFF000000)
internal val previewGray50: MarketColor = MarketColor(0xFF808080)
internal val previewBlue10: MarketColor = MarketColor(0xFFCCE0FF)
internal val previewBlue20: MarketColor = MarketColor(0xFF99C2FF)
internal val previewBlue30: MarketColor = MarketColor(0xFF66A3FF)
internal val previewBlue40: MarketColor = MarketColor(0xFF3385FF)
internal val previewBlueFill: MarketColor = MarketColor(0xFF0066FF)

internal val previewGreen10: MarketColor = MarketColor(0xFFCCF2D6)
internal val previewGreen20: MarketColor = MarketColor(0xFF99E6AD)
internal val previewGreenText: MarketColor = MarketColor(0xFF00802B)

internal val previewRed10: MarketColor = MarketColor(0xFFFFCCCC)

internal val previewYellow10: MarketColor = MarketColor(0xFFFFF5CC)
internal val previewYellow30: MarketColor = MarketColor(0xFFFFE066)
internal val previewYellow40: MarketColor = MarketColor(0xFFFFD633)
internal val previewYellowFill: MarketColor = MarketColor(0xFFFFCC00)

/** Background colors of a preview, one per state. */
internal val previewBackgroundColors: MarketStateColors =
  MarketStateColors(PreviewBackgroundColorsLambda)

/** Border colors of a preview, one per state. */
internal val previewBorderColors: MarketStateColors = MarketStateColors(PreviewBorderColorsLambda)

/** Icon colors of a preview, one per state. */
internal val previewIconColors: MarketStateColors = MarketStateColors(PreviewIconColorsLambda)

/** Text colors of a preview, one per state; the same as [previewIconColors]. */
internal val previewTextColors: MarketStateColors = MarketStateColors(PreviewTextColorsLambda)

/** Visual indication colors of a preview, one per state. */
internal val previewVisualIndicationColors: MarketStateColors =
  MarketStateColors(PreviewVisualIndicationColorsLambda)

internal val previewWhite: MarketColor = MarketColor(0xFFFFFFFF)

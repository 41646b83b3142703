/*
 * Supplies a builder block that gives each of five interaction states of a MarketStateColors its
 * own preview text color.
 */
package com.squareup.ui.market.preview

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.checked
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.focused
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed

/**
 * Matches PreviewIconColorsLambda pair for pair, so changing one without the other makes text and
 * icon state colors differ in previews.
 */
internal val PreviewTextColorsLambda: MarketStateColors.Builder.() -> Unit = {
  disabled(previewYellow40)
  pressed(previewYellowFill)
  focused(previewYellow30)
  checked(previewRed10)
  normal(previewYellow10)
}

/*
 * Supplies a builder block that gives each of five interaction states of a MarketStateColors its
 * own preview border color.
 */
package com.squareup.ui.market.preview

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.checked
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.focused
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed

/**
 * Reuses palette colors from the background block but on different states; for example,
 * previewBlue10 is pressed there and normal here.
 */
internal val PreviewBorderColorsLambda: MarketStateColors.Builder.() -> Unit = {
  disabled(previewBlue40)
  pressed(previewBlueFill)
  focused(previewBlue30)
  checked(previewGreen10)
  normal(previewBlue10)
}

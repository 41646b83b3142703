/*
 * Supplies a builder block that gives each of five interaction states of a MarketStateColors its
 * own preview background color.
 */
package com.squareup.ui.market.preview

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.checked
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.focused
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed

/**
 * Each state gets a separate color, so a preview shows which state is active from the background
 * alone.
 */
internal val PreviewBackgroundColorsLambda: MarketStateColors.Builder.() -> Unit = {
  disabled(previewGray50)
  pressed(previewBlue10)
  focused(previewBlue20)
  checked(previewGreen20)
  normal(previewBlue30)
}

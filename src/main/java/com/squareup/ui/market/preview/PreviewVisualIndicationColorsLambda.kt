package com.squareup.ui.market.preview

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.checked
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.focused
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed

// gray should be known to be disabled
// green known to be checked
// blue known to be pressed
// yellow known to be focused
// black known to be default
internal val PreviewVisualIndicationColorsLambda: MarketStateColors.Builder.() -> Unit = {
  disabled(previewGray50)
  pressed(previewBlue10)
  focused(previewYellow10)
  checked(previewGreen10)
  normal(previewBlack)
}

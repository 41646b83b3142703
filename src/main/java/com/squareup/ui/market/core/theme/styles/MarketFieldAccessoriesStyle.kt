package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel

/**
 * How the accessories around a field look: its error message, hint and icon, the button beside
 * it, and their layout.
 */
@Immutable
data class MarketFieldAccessoriesStyle(
  val errorMessageTextStyle: MarketLabelStyle,
  val hintTextStyle: MarketLabelStyle,
  val iconStyle: MarketLabelStyle,
  val buttonStyle: MarketButtonStyle,
  val layout: LayoutStyle
) {
  /** The padding between a field and its accessories. */
  @Immutable
  data class LayoutStyle(
    val optionalLabelEndPadding: DimenModel,
    val fieldActionContentPadding: DimenModel,
    val fieldActionEndPadding: DimenModel,
    val hintMessageEndPadding: DimenModel,
    val errorMessageTopPadding: DimenModel
  )
}

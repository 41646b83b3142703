package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/** How a text link looks: its color per state, typography, alignment, least height and padding. */
@Immutable
data class MarketTextLinkStyle(
  val textColor: MarketStateColors,
  val textStyle: MarketTextStyle,
  val textAlignment: MarketTextAlignment,
  val minHeight: DimenModel,
  val padding: FourDimenModel
) {
  /** The color per state, by the name the link composable reads it. */
  val textColors: MarketStateColors get() = textColor

  /**
   * This style with the parts given replaced, by the names callers give them: the colors as
   * [colors] or [textColors], the alignment as [textAlignment], [textAlign] or [alignment], the space around the text as
   * [padding], [margin] or, the same on every side, [textPadding].
   */
  fun copy(
    colors: MarketStateColors? = null,
    textColors: MarketStateColors? = null,
    textStyle: MarketTextStyle? = null,
    textAlignment: MarketTextAlignment? = null,
    textAlign: MarketTextAlignment? = null,
    alignment: MarketTextAlignment? = null,
    minHeight: DimenModel? = null,
    textPadding: DimenModel? = null,
    padding: FourDimenModel? = null,
    margin: FourDimenModel? = null
  ): MarketTextLinkStyle = copy(
    textColor = colors ?: textColors ?: textColor,
    textStyle = textStyle ?: this.textStyle,
    textAlignment = textAlignment ?: textAlign ?: alignment ?: this.textAlignment,
    minHeight = minHeight ?: this.minHeight,
    padding = padding ?: margin ?: textPadding?.let { FourDimenModel.of(it) } ?: this.padding
  )
}

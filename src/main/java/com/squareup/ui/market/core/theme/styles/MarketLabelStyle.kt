package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform

/** How a label looks: its typography, its color per state, alignment and text transform. */
@Immutable
data class MarketLabelStyle(
  val textStyle: MarketTextStyle,
  val color: MarketStateColors,
  val textAlignment: MarketTextAlignment? = null,
  val textTransform: MarketTextTransform = MarketTextTransform.NONE
) {
  /**
   * This style with the parts given replaced, by the other names callers give them: the colors as
   * [colors], [textColor], [textColors] or [fontColor], the typography as [textStyle] or [typography], the
   * alignment as [alignment].
   */
  fun copy(
    colors: MarketStateColors? = null,
    textColor: MarketStateColors? = null,
    textColors: MarketStateColors? = null,
    fontColor: MarketStateColors? = null,
    typography: MarketTextStyle? = null,
    alignment: MarketTextAlignment? = null,
    textStyle: MarketTextStyle? = null
  ): MarketLabelStyle = copy(
    textStyle = textStyle ?: typography ?: this.textStyle,
    color = colors ?: textColor ?: textColors ?: fontColor ?: color,
    textAlignment = alignment ?: textAlignment,
    textTransform = textTransform
  )
}

/** The label types of the type ramp: regular, with tabular figures, and monospaced. */
enum class MarketLabelType {
  DISPLAY_20,
  DISPLAY_10,
  HEADING_30,
  HEADING_20,
  HEADING_10,
  HEADING_5,
  PARAGRAPH_30,
  PARAGRAPH_20,
  PARAGRAPH_10,
  MEDIUM_30,
  MEDIUM_20,
  MEDIUM_10,
  SEMIBOLD_30,
  SEMIBOLD_20,
  SEMIBOLD_10,
  TABULAR_DISPLAY_20,
  TABULAR_DISPLAY_10,
  TABULAR_HEADING_30,
  TABULAR_HEADING_20,
  TABULAR_HEADING_10,
  TABULAR_PARAGRAPH_30,
  TABULAR_PARAGRAPH_20,
  TABULAR_PARAGRAPH_10,
  TABULAR_MEDIUM_30,
  TABULAR_MEDIUM_20,
  TABULAR_MEDIUM_10,
  TABULAR_SEMIBOLD_30,
  TABULAR_SEMIBOLD_20,
  TABULAR_SEMIBOLD_10,
  MONO_DISPLAY_20,
  MONO_DISPLAY_10,
  MONO_HEADING_30,
  MONO_HEADING_20,
  MONO_HEADING_10,
  MONO_PARAGRAPH_30,
  MONO_PARAGRAPH_20,
  MONO_PARAGRAPH_10,
  MONO_MEDIUM_30,
  MONO_MEDIUM_20,
  MONO_MEDIUM_10,
  MONO_SEMIBOLD_30,
  MONO_SEMIBOLD_20,
  MONO_SEMIBOLD_10,
}

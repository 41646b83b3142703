package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import kotlinx.collections.immutable.ImmutableList

/**
 * How a color picker looks: the spacing between its parts, the size of its spectrum, and the
 * styles of its swatch grid, spectrum and input field.
 */
@Immutable
data class MarketColorPickerStyle(
  val spacing: DimenModel,
  val spectrumSize: DimenModel,
  val swatchGridStyle: MarketColorPickerSwatchGridStyle,
  val spectrumStyle: MarketColorPickerSpectrumStyle,
  val inputFieldStyle: MarketColorPickerInputFieldStyle
)

/** The spectrum of a color picker: its spacing, its cursor and its two pickers. */
@Immutable
data class MarketColorPickerSpectrumStyle(
  val spacing: DimenModel,
  val cursorStyle: MarketColorPickerCursorStyle,
  val huePickerStyle: MarketColorPickerHuePickerStyle,
  val saturationBrightnessPickerStyle: MarketColorPickerSaturationBrightnessPickerStyle
)

/**
 * The hue bar of a color picker: its height, the size of its cursor, the interval between hue
 * stops, the starting [hue] (in degrees) and the gradient [colors].
 */
@Immutable
data class MarketColorPickerHuePickerStyle(
  val height: DimenModel,
  val cursorSize: DimenModel,
  val hueIntervals: DimenModel,
  val hue: Float,
  val colors: ImmutableList<MarketColor>
)

/**
 * The saturation and brightness square of a color picker: its height, the size of its cursor,
 * its spacing and the starting [saturation] and [brightness] (0 to 1).
 */
@Immutable
data class MarketColorPickerSaturationBrightnessPickerStyle(
  val height: DimenModel,
  val cursorSize: DimenModel,
  val spacing: DimenModel,
  val saturation: Float,
  val brightness: Float
)

/** The input field of a color picker: the swatch toggle beside it. */
@Immutable
data class MarketColorPickerInputFieldStyle(
  val toggleStyle: MarketColorPickerSwatchStyle
)

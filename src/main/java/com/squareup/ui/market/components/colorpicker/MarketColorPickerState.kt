package com.squareup.ui.market.components.colorpicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.ColorPickerStyleMapper
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.theme.marketStylesheet

/**
 * The color a color picker shows, as [hue] (degrees, 0 to 360), [saturation] and [brightness]
 * (0 to 1 each).
 */
@Stable
public class MarketColorPickerState internal constructor(
  hue: Float,
  saturation: Float,
  brightness: Float
) {
  public var hue: Float by mutableFloatStateOf(hue)
    private set
  public var saturation: Float by mutableFloatStateOf(saturation)
    private set
  public var brightness: Float by mutableFloatStateOf(brightness)
    private set

  /** The picked color, opaque. */
  public val color: MarketColor
    get() = MarketColor(Color.hsv(hue, saturation, brightness).toArgb())

  /** Picks the color of [hue], [saturation] and [brightness], each kept within its range. */
  public fun update(
    hue: Float = this.hue,
    saturation: Float = this.saturation,
    brightness: Float = this.brightness
  ) {
    this.hue = hue.coerceIn(0f, 360f)
    this.saturation = saturation.coerceIn(0f, 1f)
    this.brightness = brightness.coerceIn(0f, 1f)
  }

  /** Picks [color] (its alpha is dropped). */
  public fun select(color: MarketColor) {
    val r = ((color.hex shr 16) and 0xFF) / 255f
    val g = ((color.hex shr 8) and 0xFF) / 255f
    val b = (color.hex and 0xFF) / 255f
    val max = maxOf(r, g, b)
    val min = minOf(r, g, b)
    update(
      hue = color.hue,
      saturation = if (max == 0f) 0f else (max - min) / max,
      brightness = max
    )
  }
}

/**
 * A [MarketColorPickerState] kept across recompositions, starting at the stylesheet's color picker
 * hue, saturation and brightness.
 */
@Composable
public fun rememberMarketColorPickerState(): MarketColorPickerState {
  val stylesheet = MarketContext.marketStylesheet()
  return remember(stylesheet) {
    val spectrum = ColorPickerStyleMapper(stylesheet).spectrumStyle
    MarketColorPickerState(
      hue = spectrum.huePickerStyle.hue,
      saturation = spectrum.saturationBrightnessPickerStyle.saturation,
      brightness = spectrum.saturationBrightnessPickerStyle.brightness
    )
  }
}

/*
 * Builds the colour picker's style tree from a MarketStylesheet. mapColorPickerStyle combines
 * three sub-styles, one each for the swatch grid, the spectrum and the input field, and each
 * sub-style comes from its own mapper. Sizes and colours come mostly from color-picker design
 * tokens, with a few fixed mdp values mixed in. mapColorPickerInputFieldStyle calls the swatch
 * grid mapper again and keeps only its swatch style, so the input field's toggle matches a grid
 * swatch. All of these functions are stateless and can be called in any order.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.ColorPickerDefaults
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.selected
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketColorPickerCursorStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerHuePickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerInputFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSaturationBrightnessPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSpectrumStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchGridStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchStyle
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp

import kotlinx.collections.immutable.persistentListOf

/**
 * Function related to mapping the color picker stylesheet.
 */
internal fun mapColorPickerStyle(
  stylesheet: MarketStylesheet
): MarketColorPickerStyle {
  // The outer spacing reads the same vertical spacing token as the spectrum's inner spacing, so
  // changing that token moves both. The spectrum size is fixed at 264.
  return MarketColorPickerStyle(
      spacing = stylesheet.dimenTokens.colorPickerVerticalSpacing.mdp,
      spectrumSize = 264.mdp,
      swatchGridStyle = mapColorPickerSwatchGridStyle(stylesheet),
      spectrumStyle = mapColorPickerSpectrumStyle(stylesheet),
      inputFieldStyle = mapColorPickerInputFieldStyle(stylesheet)
  )
}

/**
 * Swatch and shadow sizes are token numbers wrapped as fixed DP dimensions, not mdp like the
 * spacings below.
 */
internal fun mapColorPickerSwatchGridStyle(
  stylesheet: MarketStylesheet
): MarketColorPickerSwatchGridStyle {
  return MarketColorPickerSwatchGridStyle(
      swatchStyle = MarketColorPickerSwatchStyle(
          swatchSize = FixedDimen(stylesheet.dimenTokens.colorPickerDotsSize, FixedDimen.Unit.DP),
          shadowSize = FixedDimen(stylesheet.dimenTokens.colorPickerDotsIconSize, FixedDimen.Unit.DP),
          shadowElevation = 16.mdp,
          shadowColors = MarketStateColors {
            // All three states get the same white, so selecting or pressing a swatch leaves its
            // shadow colour unchanged.
            normal(stylesheet.colors.fillWhite)
            selected(stylesheet.colors.fillWhite)
            pressed(stylesheet.colors.fillWhite)
          }
      ),
      horizontalSpacing = stylesheet.dimenTokens.colorPickerDotsHorizontalSpacing.mdp,
      verticalSpacing = stylesheet.dimenTokens.colorPickerDotsVerticalSpacing.mdp
  )
}

internal fun mapColorPickerSpectrumStyle(
  stylesheet: MarketStylesheet
): MarketColorPickerSpectrumStyle {

  // Each cursor property comes from the scrubber tokens. The hue picker's starting hue is taken
  // from coreBlueFillColor, and its cursor size reuses the scrubber padding token.
  return MarketColorPickerSpectrumStyle(
      spacing = stylesheet.dimenTokens.colorPickerVerticalSpacing.mdp,
      cursorStyle = MarketColorPickerCursorStyle(
          innerBorderColor = MarketColor(
              stylesheet.colorTokens.colorPickerAdjustmentsScrubberBorderInnerColor
          ),
          innerBorderWidth = stylesheet.dimenTokens.colorPickerAdjustmentsScrubberBorderInnerWidth.mdp,
          outerBorderColor = MarketColor(
              stylesheet.colorTokens.colorPickerAdjustmentsScrubberBorderOuterColor
          ),
          outerBorderWidth = stylesheet.dimenTokens.colorPickerAdjustmentsScrubberBorderOuterWidth.mdp,
          elevation = 16.mdp,
          size = stylesheet.dimenTokens.colorPickerAdjustmentsScrubberSize.mdp
      ),
      huePickerStyle = MarketColorPickerHuePickerStyle(
          height = stylesheet.dimenTokens.colorPickerAdjustmentsHueRadius.mdp,
          cursorSize = stylesheet.dimenTokens.colorPickerAdjustmentsScrubberPadding.mdp,
          hueIntervals = 40.mdp,
          hue = MarketColor(stylesheet.colorTokens.coreBlueFillColor).hue,
          colors = persistentListOf<MarketColor>().builder().apply {
            // These colours are added through a persistent-list builder and frozen with build(),
            // giving the hue picker an immutable seven-entry list.
            add(MarketColor(0xffff0000))
            add(MarketColor(0xffffff00))
            add(MarketColor(0xff00ff00))
            add(MarketColor(0xff00ffff))
            add(MarketColor(0xff0000ff))
            add(MarketColor(0xffff00ff))
            // This entry repeats the first value, so the list starts and ends on the same colour.
            add(MarketColor(0xffff0000))
          }.build()
      ),
      saturationBrightnessPickerStyle =
        MarketColorPickerSaturationBrightnessPickerStyle(
            height = 6.mdp,
            cursorSize = stylesheet.dimenTokens.colorPickerAdjustmentsScrubberPadding.mdp,
            spacing = 200.mdp,
            saturation = ColorPickerDefaults.defaultSaturation,
            brightness = ColorPickerDefaults.defaultBrightness
        )
  )
}

/**
 * This rebuilds the whole swatch grid style on every call, only to take its swatch style as the
 * toggle style.
 */
internal fun mapColorPickerInputFieldStyle(
  stylesheet: MarketStylesheet
): MarketColorPickerInputFieldStyle {
  return MarketColorPickerInputFieldStyle(
      toggleStyle = mapColorPickerSwatchGridStyle(stylesheet).swatchStyle
  )
}

/*
 * Lets the user pick a color from a fixed palette or from an HSV spectrum, and writes each pick
 * into a MarketColorPickerState that the caller owns. MarketColorPicker lays out the swatch grid,
 * then a toggle swatch with the hex code of the current color, then ColorSpectrum while the local
 * spectrumShown flag is set. Swatch taps call state.select, and taps or drags on the spectrum call
 * state.update with a saturation, brightness or hue. The drawing code reads hue, saturation,
 * brightness and color back from that state. spectrumShown is remembered only in this composition,
 * so it goes back to false when the picker leaves and re-enters composition. drawCursor paints the
 * round marker on both spectrum areas.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.colorpicker.MarketColorPickerState
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.ColorPickerStyleMapper
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketColorPickerCursorStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Picks a color into [state]: a grid of swatches of the palette, and an edit toggle that opens
 * the spectrum (a saturation and brightness square over a hue bar) for any other color.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun MarketColorPicker(
  state: MarketColorPickerState,
  modifier: Modifier = Modifier,
  style: MarketColorPickerStyle = ColorPickerStyleMapper(MarketContext.marketStylesheet())
) {
  val stylesheet = MarketContext.marketStylesheet()
  // Keyed on the stylesheet, so the palette list is rebuilt only when the stylesheet changes.
  val palette = remember(stylesheet) { colorPickerPalette(stylesheet) }
  // While this is true, no palette swatch is ringed, even if the state color equals one of them.
  // Only the toggle shows as selected then.
  var spectrumShown by remember { mutableStateOf(false) }
  val grid = style.swatchGridStyle
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(style.spacing.toComposeDp())
  ) {
    FlowRow(
      horizontalArrangement = Arrangement.spacedBy(grid.horizontalSpacing.toComposeDp()),
      verticalArrangement = Arrangement.spacedBy(grid.verticalSpacing.toComposeDp())
    ) {
      // A swatch counts as selected by equality with state.color, so if two palette entries are
      // equal, both are ringed. Tapping a swatch also closes the spectrum.
      palette.forEach { color ->
        ColorSwatch(
          color = color,
          selected = !spectrumShown && state.color == color,
          style = grid.swatchStyle,
          onClick = {
            spectrumShown = false
            state.select(color)
          }
        )
      }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
      // The toggle shows the picked color; a tap opens or closes the spectrum.
      ColorSwatch(
        color = state.color,
        selected = spectrumShown,
        style = style.inputFieldStyle.toggleStyle,
        onClick = { spectrumShown = !spectrumShown }
      ) {
        // The edit icon is sized from the toggle style's shadowSize and drawn centered over the
        // toggle's fill.
        MarketIcon(
          iconTints = MarketStateColors(MarketColor(stylesheet.colorTokens.colorPickerDotsIconColor)),
          contentDescription = null,
          modifier = Modifier.size(style.inputFieldStyle.toggleStyle.shadowSize.toComposeDp()),
          painter = MarketColorPickerEditIcon
        )
      }
      // Only the low 24 bits of the color are printed, zero-padded to six uppercase digits. A
      // value whose low bits are 3366CC prints as #3366CC, and 0xAB prints as #0000AB. Any higher
      // bits are dropped.
      MarketLabel(
        text = "#%06X".format(state.color.hex and 0xFFFFFF),
        modifier = Modifier.weight(1f).padding(start = grid.horizontalSpacing.toComposeDp())
      )
    }
    // The spectrum is composed only while open, so its gesture handlers and drawing exist only
    // then.
    if (spectrumShown) {
      ColorSpectrum(state, style)
    }
  }
}

/** The palette of the swatch grid: the fills of the extended colors, then gray. */
private fun colorPickerPalette(stylesheet: MarketStylesheet): List<MarketColor> =
  with(stylesheet.colors.extended) {
    // The list order is the grid order, with gray, taken from a color token, always last.
    listOf(
      redFill, orangeFill, goldFill, yellowFill, greenFill, forestFill, tealFill, skyFill, blueFill,
      purpleFill, pinkFill, burgundyFill, taupeFill, brownFill,
      MarketColor(stylesheet.colorTokens.colorPickerGridColorPaletteGrayColor)
    )
  }

/** One round swatch of [color]; a [selected] one is ringed in the style's selected color. */
@Composable
private fun ColorSwatch(
  color: MarketColor,
  selected: Boolean,
  style: MarketColorPickerSwatchStyle,
  onClick: () -> Unit,
  content: @Composable () -> Unit = {}
) {
  // Each swatch has its own interaction source. It feeds both the clickable and the indication
  // state that picks the ring color.
  val interactionSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(interactionSource, on = selected)
  // Clickable passes indication = null, so a tap shows no ripple. The ring, with role RadioButton,
  // is the only visual sign of selection.
  Box(
    modifier = Modifier
      .size(style.swatchSize.toComposeDp())
      .shadow(style.shadowElevation.toComposeDp(), CircleShape)
      .background(color.toComposeColor(), CircleShape)
      .then(
        if (selected) {
          // The 3dp ring is drawn over the fill inside the swatch's bounds, in the shadowColors
          // entry that the indication state picks.
          Modifier.border(3.dp, style.shadowColors.currentComposeColor(indicationState), CircleShape)
        } else {
          // An unselected swatch adds nothing here.
          Modifier
        }
      )
      .clickable(interactionSource, indication = null, role = Role.RadioButton, onClick = onClick),
    contentAlignment = Alignment.Center
  ) {
    // Content is centered on the swatch. The toggle uses this slot for its edit icon, and palette
    // swatches leave it empty.
    content()
  }
}

/**
 * The spectrum: a square of every saturation (left to right) and brightness (top to bottom) of the
 * picked hue, and under it the hue bar. A tap or a drag on either picks there.
 */
@Composable
private fun ColorSpectrum(
  state: MarketColorPickerState,
  style: MarketColorPickerStyle
) {
  val spectrum = style.spectrumStyle
  val cursor = spectrum.cursorStyle
  Column(verticalArrangement = Arrangement.spacedBy(spectrum.spacing.toComposeDp())) {
    // Maps a pointer position to saturation = x / width and brightness = 1 - y / height. On a 200
    // by 100 box, a tap at (50, 25) gives saturation 0.25 and brightness 0.75. The values are not
    // limited here, so a drag past the edge gives numbers outside 0 to 1.
    val pickSaturationBrightness: (Offset, Float, Float) -> Unit = { position, width, height ->
      state.update(
        saturation = position.x / width,
        brightness = 1f - position.y / height
      )
    }
    Box(
      Modifier
        .fillMaxWidth()
        .height(style.spectrumSize.toComposeDp())
        .pointerInput(state) {
          // Taps and drags each need their own pointerInput block, because each detector waits for
          // its own gestures. Both blocks are keyed on state, so they restart when the state
          // object changes. size is the box's size in pixels, the same units as the positions.
          detectTapGestures { pickSaturationBrightness(it, size.width.toFloat(), size.height.toFloat()) }
        }
        .pointerInput(state) {
          detectDragGestures { change, _ ->
            pickSaturationBrightness(change.position, size.width.toFloat(), size.height.toFloat())
          }
        }
        .drawBehind {
          // A horizontal gradient from white to the pure hue gives the saturation axis. The next
          // layer darkens it toward the bottom for brightness.
          drawRect(Brush.horizontalGradient(listOf(Color.White, Color.hsv(state.hue, 1f, 1f))))
          drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
          // The cursor position reverses the mapping used for a pick. Saturation 0.25 and
          // brightness 0.75 on a 200 by 100 box put the cursor at (50, 25).
          drawCursor(
            center = Offset(state.saturation * size.width, (1f - state.brightness) * size.height),
            fill = state.color.toComposeColor(),
            style = cursor
          )
        }
    )
    val hues = spectrum.huePickerStyle
    // Maps x across the bar to a hue of 0 to 360. On a 300-wide bar, x = 75 gives a hue of 90.
    val pickHue: (Offset, Float) -> Unit = { position, width -> state.update(hue = position.x / width * 360f) }
    Box(
      Modifier
        .fillMaxWidth()
        .height(hues.height.toComposeDp())
        .pointerInput(state) { detectTapGestures { pickHue(it, size.width.toFloat()) } }
        .pointerInput(state) {
          detectDragGestures { change, _ -> pickHue(change.position, size.width.toFloat()) }
        }
        .drawBehind {
          // The bar's gradient uses the style's colors, spread evenly. The cursor position comes
          // from the hue alone, not from these colors.
          drawRect(Brush.horizontalGradient(hues.colors.map { it.toComposeColor() }))
          // The cursor sits at hue / 360 of the width and is centered vertically. A hue of 90 on a
          // 300-wide bar puts it at x = 75. It is filled with the hue at full saturation and
          // brightness.
          drawCursor(
            center = Offset(state.hue / 360f * size.width, size.height / 2f),
            fill = Color.hsv(state.hue, 1f, 1f),
            style = cursor
          )
        }
    )
  }
}

/** A round cursor at [center], filled with [fill] inside the style's inner and outer borders. */
private fun DrawScope.drawCursor(
  center: Offset,
  fill: Color,
  style: MarketColorPickerCursorStyle
) {
  // Sizes are turned into pixels with this scope's density. The radius is half the cursor size.
  val radius = style.size.toComposePx(this) / 2f
  val inner = style.innerBorderWidth.toComposePx(this)
  val outer = style.outerBorderWidth.toComposePx(this)
  drawCircle(fill, radius, center)
  // A stroke is centered on its radius, so the inner border lies just inside the fill's edge. With
  // radius 12 and a width of 2, it is centered at 11 and covers 10 to 12.
  drawCircle(style.innerBorderColor.toComposeColor(), radius - inner / 2f, center, style = Stroke(inner))
  // The outer border sits just outside the fill. With radius 12 and a width of 1, it covers 12 to
  // 13. It is drawn after the inner border.
  drawCircle(style.outerBorderColor.toComposeColor(), radius + outer / 2f, center, style = Stroke(outer))
}

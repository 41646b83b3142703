/*
 * Renders a draggable on/off switch whose thumb position and colors both come from one swipe
 * state. That state is anchored at two thumb offsets in pixels: unchecked at the left bound and
 * checked at the right bound. Its progress becomes a 0..1 checked fraction that blends the track,
 * border and thumb colors between an unchecked and a checked indication state. Taps go through
 * toggleable and drags through swipeable, and both share one interaction source, so either gesture
 * shows press visuals. The layout style is converted to dp and px dimensions, which feed both the
 * swipe anchors and the drawing; the previews wrap the toggle in theme, color mode, font size,
 * display size and layout direction variants.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.core.MarketToggleId
import com.squareup.ui.market.core.components.defaults.ToggleDefaults
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketToggleLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketToggleStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.drawRoundedRectBorder
import com.squareup.ui.market.hapticfeedback.HapticFeedbackType
import com.squareup.ui.market.hapticfeedback.LocalHapticFeedbackService
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.FractionalThreshold
import com.squareup.ui.market.modifiers.SwipeableState
import com.squareup.ui.market.modifiers.ThresholdConfig
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.rememberSwipeableStateFor
import com.squareup.ui.market.modifiers.swipeable
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewColorModes
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Market Toggle that handles the internal state of the toggle.
 *
 * Renders a Market design system toggle. The toggle thumb is draggable.
 *
 * @param checked whether the toggle is checked or not.
 * @param onCheckedChange callback invoked when the checked state changes.
 * @param enabled whether the toggle should be enabled.
 * @param style the style for the Toggle.
 */
@Composable
internal fun MarketToggle(
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketToggleStyle = MarketContext.marketStylesheet().toggleStyle(),
) {
  // Tween used when the swipe state animates the thumb to an anchor; it is rebuilt on every
  // recomposition.
  val animationSpec = TweenSpec<Float>(ToggleDefaults.SwipeTweenDuration)
  // Its offset places the thumb in drawToggle, and its progress drives the color fraction in
  // rememberCheckedFraction.
  val swipeableState = rememberSwipeableStateFor(checked, onCheckedChange, animationSpec)
  // Shared by toggleable, swipeable and both indication states, so a press from a tap or a drag
  // reaches the color blend.
  val interactionSource = remember { MutableInteractionSource() }
  // Passed as reverseDirection so that in right-to-left layouts a drag toward the visual end still
  // moves toward the checked anchor; drawToggle mirrors the x position to match.
  val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

  // Density conversions happen here and are redone on each composition.
  val dimensions = style.layout.toMarketToggleComposeDimensions()

  // Marked as checked, this state supplies the checked end of every color blend.
  val checkedIndicationState =
    rememberVisualIndicationState(
      interactionSource = interactionSource,
      enabled = enabled,
      isChecked = true
    )

  // Shares interaction, enabled and press state with the checked indication and overrides only
  // isChecked (and the state set, which the delegate would build from its own isChecked), so both
  // ends of the color blend react to presses and disabling together.
  val uncheckedIndicationState =
    remember {
      object : VisualIndicationState by checkedIndicationState {
        override val isChecked: Boolean get() = false
        override val states: IntArray get() = super<VisualIndicationState>.states
      }
    }

  // Yields 0 when fully unchecked and 1 when fully checked, with values in between while dragging
  // or animating.
  val fractionOfChecked = rememberCheckedFraction(swipeableState)
  // All three colors use the same two indication states and the same fraction, so the track,
  // border and thumb shift together.
  val trackColor by
    style.trackColors.animatedColor(
      start = uncheckedIndicationState,
      end = checkedIndicationState,
      fraction = fractionOfChecked,
    )
  val borderColor by
    style.borderColors.animatedColor(
      start = uncheckedIndicationState,
      end = checkedIndicationState,
      fraction = fractionOfChecked
    )
  val thumbColor by
    style.thumbColors.animatedColor(
      start = uncheckedIndicationState,
      end = checkedIndicationState,
      fraction = fractionOfChecked
    )

  val hapticFeedbackService = LocalHapticFeedbackService.current
  val indication = LocalIndication.current
  // Keyed on the service and the callback, so toggleable gets the same lambda across
  // recompositions until one of them changes; the haptic click fires before the caller is told.
  val onValueChange = remember(hapticFeedbackService, onCheckedChange) {
    { value: Boolean ->
      hapticFeedbackService.performHapticFeedback(HapticFeedbackType.Click)
      onCheckedChange(value)
    }
  }

  // Keys are the pixel offsets of the thumb's left edge. If both bounds come out equal, mapOf
  // keeps only the later entry, leaving a single anchor mapped to true.
  val anchors = mapOf(
    dimensions.thumbLeftBound to false,
    dimensions.thumbRightBound to true
  )

  // The thumb settles on whichever anchor is nearer once dragged halfway.
  val thresholds: (Boolean, Boolean) -> ThresholdConfig = remember {
    { _, _ -> FractionalThreshold(0.5f) }
  }

  // The delegated colors are read each time this lambda runs, so color changes and thumb movement
  // are picked up during drawing.
  val drawBlock: DrawScope.() -> Unit = {
    drawToggle(trackColor, borderColor, thumbColor, dimensions, swipeableState)
  }

  // requiredSize forces the exact toggle size whatever the parent allows, and drawBehind paints
  // the track and thumb within that box.
  Box(
    modifier = modifier
      .marketId(MarketToggleId)
      .toggleable(
        value = checked,
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        role = Role.Switch,
        onValueChange = onValueChange
      )
      .swipeable(
        state = swipeableState,
        anchors = anchors,
        orientation = Orientation.Horizontal,
        enabled = enabled,
        reverseDirection = isRtl,
        interactionSource = interactionSource,
        thresholds = thresholds,
      )
      .defaultMinSize(minWidth = dimensions.width, minHeight = dimensions.height)
      .requiredSize(width = dimensions.width, height = dimensions.height)
      .drawBehind(drawBlock)
  )
}

/** Gets the [MarketToggleStyle] from a [MarketStylesheet]. */
fun MarketStylesheet.toggleStyle(): MarketToggleStyle = toggleStyle

/** Draws the toggle */
private fun DrawScope.drawToggle(
  trackColor: Color,
  borderColor: Color,
  thumbColor: Color,
  dimensions: MarketToggleComposeDimensions,
  swipeableState: SwipeableState<Boolean>
) {
  // The same radius is used on both axes, so a radius of half the height gives a pill-shaped
  // track.
  val radius = CornerRadius(dimensions.cornerRadius)

  drawRoundRect(
    brush = SolidColor(trackColor),
    cornerRadius = radius,
    style = Fill,
  )
  // Drawn after the fill so the border sits on top of the track color.
  drawRoundedRectBorder(borderColor, radius, dimensions.borderWidth)

  // The swipe offset is the thumb's left edge, so adding the radius gives its center: with a left
  // bound of 2 and a radius of 10, the center is at 12.
  val relativeX = swipeableState.offset.value + dimensions.thumbRadius
  // In right-to-left layouts the position is mirrored: with a width of 40 and a relativeX of 12,
  // the thumb center is at 28.
  val thumbX = if (layoutDirection == LayoutDirection.Ltr) relativeX else size.width - relativeX
  // The thumb is centered vertically in the track.
  val circleOffset = Offset(thumbX, center.y)

  drawCircle(
    color = thumbColor,
    radius = dimensions.thumbRadius,
    center = circleOffset,
  )
}

/** Returns the fraction between unchecked and checked. */
@Composable
private fun rememberCheckedFraction(
  swipeableState: SwipeableState<Boolean>
): State<Float> = remember {
  // derivedStateOf notifies readers only when the computed fraction actually changes, not on every
  // progress update.
  derivedStateOf {
    with(swipeableState.progress) {
      // When from equals to the toggle is settled, so the fraction snaps to exactly 0 or 1.
      if (to == from) {
        if (to) 1f else 0f
      } else {
        // The progress fraction measures movement toward the target, so moving toward unchecked is
        // inverted: going from true to false at 0.3 gives a checked fraction of 0.7.
        if (to) fraction else 1f - fraction
      }
    }
  }
}

/**
 * Returns a [remember]d [State] containing the color interpolated between this [MarketStateColors]
 * colors for [start] and for [end], based on [fraction].
 */
@Composable
private fun MarketStateColors.animatedColor(
  start: VisualIndicationState,
  end: VisualIndicationState,
  fraction: State<Float>
): State<Color> {
  // These animate changes in the end colors themselves, such as pressing or disabling,
  // independently of the drag fraction.
  val startColor by animateColorAsState(currentComposeColor(start), label = "startColor")
  val endColor by animateColorAsState(currentComposeColor(end), label = "endColor")
  /**
   * The color depending on the toggle's enabled and checked state.
   */
  return remember(this) {
    // Keyed on the color set. The two animated colors and the fraction are all read inside
    // derivedStateOf, so a change in any of them updates the result.
    derivedStateOf {
      transparentSafeLerp(startColor, endColor, fraction.value)
    }
  }
}

/** Interpolates between two colors, taking the hue of the other color when one is transparent. */
private fun transparentSafeLerp(start: Color, stop: Color, fraction: Float): Color {
  // When one side has zero alpha, it takes the other side's hue at zero alpha. Fading from
  // transparent to opaque red then passes through half-alpha red rather than a blend toward
  // whatever RGB the transparent color carries.
  return lerp(
    if (start.alpha == 0f) stop.copy(alpha = 0f) else start,
    if (stop.alpha == 0f) start.copy(alpha = 0f) else stop,
    fraction
  )
}

/** Converts the [MarketToggleLayoutStyle] to [MarketToggleComposeDimensions]. */
@Composable
private fun MarketToggleLayoutStyle.toMarketToggleComposeDimensions(): MarketToggleComposeDimensions {
  // The thumb fills the height minus the vertical padding on both sides: a height of 24 with
  // padding 2 gives a diameter of 20 and a radius of 10.
  val thumbDiameter = height.toComposePx() - verticalPadding.toComposePx() * 2
  // The right bound puts the thumb flush against the right padding: a width of 40, a diameter of
  // 20 and padding 2 give 40 − 20 − 2 = 18, so the thumb travels from 2 to 18.
  return MarketToggleComposeDimensions(
    width = width.toComposeDp(),
    height = height.toComposeDp(),
    borderWidth = borderWidth.toComposePx(),
    cornerRadius = cornerRadius.toComposePx(),
    thumbRadius = thumbDiameter / 2,
    thumbLeftBound = horizontalPadding.toComposePx(),
    thumbRightBound = width.toComposePx() - thumbDiameter - horizontalPadding.toComposePx(),
  )
}

/**
 * Each preview below renders the toggle inside MarketPreviewWrapper, varying one setting at a time
 * alongside the preview themes.
 */
@Preview(name = "Checked", group = "MarketToggle")
@Composable
fun MarketToggleCheckedPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    previewColorModes,
  ) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

@Preview(name = "Unchecked", group = "MarketToggle")
@Composable
fun MarketToggleUncheckedPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    previewColorModes,
  ) {
    MarketToggle(checked = false, onCheckedChange = {})
  }
}

@Preview(name = "Disabled Checked", group = "MarketToggle")
@Composable
fun MarketToggleCheckedDisabledPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    previewColorModes,
  ) {
    MarketToggle(checked = true, onCheckedChange = {}, enabled = false)
  }
}

@Preview(name = "Disabled Unchecked", group = "MarketToggle")
@Composable
fun MarketToggleUncheckedDisabledPreview() {
  MarketPreviewWrapper(
    previewMarketThemes(),
    previewColorModes,
  ) {
    MarketToggle(checked = false, onCheckedChange = {}, enabled = false)
  }
}

@Preview(name = "Custom style", group = "MarketToggle")
@Composable
fun MarketToggleCustomStylePreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    Column {
      MarketToggle(checked = false, onCheckedChange = {}, style = customStyle())
      MarketToggle(checked = true, onCheckedChange = {}, style = customStyle())
      // The disabled toggles here pass a custom style built with isEnabled = false, to go with
      // enabled = false.
      MarketToggle(checked = true, onCheckedChange = {}, enabled = false, style = customStyle(isEnabled = false))
      MarketToggle(checked = false, onCheckedChange = {}, enabled = false, style = customStyle(isEnabled = false))
    }
  }
}

/**
 * The font size previews check that the toggle keeps its style-given size as the system font scale
 * changes.
 */
@Preview(name = "Small system font size", group = "MarketToggle")
@Composable
fun MarketToggleSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes(),
  ) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

@Preview(name = "Default system font size", group = "MarketToggle")
@Composable
fun MarketToggleDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
  ) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

@Preview(name = "Largest system font size", group = "MarketToggle")
@Composable
fun MarketToggleLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewMarketThemes(),
  ) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

@Preview(name = "Small system display size", group = "MarketToggle")
@Composable
fun MarketToggleSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes(),
  ) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

@Preview(name = "Default system display size", group = "MarketToggle")
@Composable
fun MarketToggleDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewMarketThemes(),
  ) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

@Preview(name = "Largest system display size", group = "MarketToggle")
@Composable
fun MarketToggleLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes(),
  ) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

/**
 * These two previews show the thumb mirrored: it sits at the right end in left-to-right layouts
 * and at the left end in right-to-left layouts.
 */
@Preview(name = "Left to right", group = "MarketToggle")
@Composable
fun MarketToggleLeftToRightPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewMarketThemes(),
  ) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

@Preview(name = "Right to left", group = "MarketToggle")
@Composable
fun MarketToggleRightToLeftPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes(),
  ) {
    MarketToggle(checked = true, onCheckedChange = {})
  }
}

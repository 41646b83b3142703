/*
 * Builds a segmented control. The caller's lambda runs against a MarketSegmentScope to produce a
 * non-empty list of text or icon segments, and each one is composed as a selectable TextSegment or
 * IconSegment, sometimes beside a badge accessory. A custom measure policy gives every child the
 * same width and centers it vertically. A drawBehind lambda paints a rounded selection rectangle
 * whose position follows a float that springs toward the selected index. Both rely on one
 * invariant: the content width is exactly segment width times segment count, so the drawn slot
 * lines up with the placed child. The rest of the file is previews.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed
import com.squareup.ui.market.animation.toSpringFloatSpec
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemDisplaySize
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemDisplaySize
import com.squareup.ui.market.preview.previewSystemFontSize
import com.squareup.ui.market.theme.marketStylesheet

/**
 * A row of selectable segments, each showing either text or an icon, with an animated
 * selection drawn behind the selected segment.
 *
 * @param selectedIndex the zero-based index of the selected segment, in the order the segments
 *  are added by [segments]. An index outside the range of added segments is clamped to the
 *  nearest valid index.
 *
 * @param modifier the [Modifier] applied to the container.
 *
 * @param enabled describes whether the segmented control is enabled and therefore selectable.
 *
 * @param maxLines the maximum number of lines of each text segment. Text exceeding it is
 *  handled according to [overflow].
 *
 * @param overflow how text that exceeds [maxLines] or the available space is handled.
 *
 * @param style determines how this component looks, including colors, paddings and radii.
 *
 * @param segments adds the segments of this control through [MarketSegmentScope].
 *  At least one segment must be added, otherwise an [IllegalArgumentException] is thrown.
 */
@Composable
public fun MarketSegmentedControl(
  selectedIndex: Int = 0,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  style: MarketSegmentedControlStyle = MarketContext.marketStylesheet().segmentedControlStyle(),
  segments: MarketSegmentScope.() -> Unit,
) {
  // Control-level interaction source, kept across recompositions. Together with enabled it builds
  // the state that only the container background reads; each segment builds its own state further
  // down.
  val indicationSource = remember { MutableInteractionSource() }
  val indicationState = rememberVisualIndicationState(indicationSource, enabled)
  // The list is rebuilt only when the segments lambda instance changes, not when style alone
  // changes. So the colors handed to MarketSegmentScope come from the style in effect when the
  // lambda last changed. The require throws IllegalArgumentException when the lambda adds nothing,
  // which also keeps lastIndex at zero or above for the clamp below.
  val segmentList = remember(segments) {
    MarketSegmentScope(style.segmentColors)
      .apply(segments)
      .segments
      .also { require(it.isNotEmpty()) { "Segmented control must include at least one segment." } }
  }
  // Clamped so that drawing and selection always point at a real segment. With three segments, -1
  // becomes 0 and 3 becomes 2.
  val validatedSelectedIndex = selectedIndex.coerceIn(0, segmentList.lastIndex)
  // Container corners are given in dp, while the selection radius below is converted to pixels
  // because drawRoundRect in a DrawScope takes a pixel CornerRadius.
  val shape = RoundedCornerShape(style.containerRadius.toComposeDp())
  val segmentShape =
    CornerRadius(style.segmentRadius.toComposePx())
  // Animates from the previous index toward the new one, so between frames the value is
  // fractional. Multiplied by the slot width, it gives a sliding offset rather than a jump, using
  // the spring spec from the style.
  val selectionMultiplier = animateFloatAsState(
    targetValue = validatedSelectedIndex.toFloat(),
    animationSpec = style.selectionAnimation.toSpringFloatSpec(),
    label = "selectionAnimationMultiplier"
  )
  // Read here because the draw lambda mirrors its x position by hand to match placeRelative, which
  // puts index 0 at the right edge in right-to-left layouts.
  val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
  // The draw lambda is recreated only when one of these keys changes. It reads
  // selectionMultiplier.value during drawing, so each animation frame redraws this layer without
  // needing a new lambda or a recomposition.
  val selectionModifier = remember<DrawScope.() -> Unit>(
    segmentList,
    selectionMultiplier,
    isRtl,
    style,
    segmentShape
  ) {
    {
      // The selection slides between equally wide segment slots, mirrored in right-to-left layouts.
      val segmentWidth = size.width / segmentList.size
      // size is the area inside the container padding, since drawBehind follows padding in the
      // modifier chain, and its width equals the measured segmentWidth times count. Example: width
      // 300 with 3 segments gives slots of 100, and animating from index 0 to 2 moves the offset
      // from 0 to 200.
      val offset = segmentWidth * selectionMultiplier.value
      // In right-to-left layouts the left edge is width minus slot minus offset. With the numbers
      // above, index 0 is drawn at 200 and index 2 at 0, the same slots that placeRelative gives
      // those segments.
      drawRoundRect(
        color = style.selectionBackgroundColor.toComposeColor(),
        topLeft = Offset(if (isRtl) size.width - segmentWidth - offset else offset, 0f),
        size = Size(segmentWidth, size.height),
        cornerRadius = segmentShape
      )
    }
  }
  // The measure policy treats each top-level child emitted here as one segment slot, in list
  // order. In the container modifier, background fills the whole container including its padding.
  // The selection is drawn behind the children within the padding, and selectableGroup marks the
  // children as one selection group for accessibility.
  Layout(
    content = {
      segmentList.fastForEachIndexed { i, segment ->
        val isSelected = i == validatedSelectedIndex
        // Remembered by position inside the loop, so a source stays with the slot index; if
        // segments are reordered, their sources do not move with them.
        val segmentInteractionSource = remember { MutableInteractionSource() }
        // A segment is interactive only when both the control and the segment are enabled.
        // isSelected is part of the state, so colors resolved from it can differ for the selected
        // segment.
        val segmentIndicationState =
          rememberVisualIndicationState(segmentInteractionSource, enabled && segment.enabled, isSelected)
        // The val binding gives the lambdas below a smart-cast value to capture. The result is a
        // composable that is called later, either alone or inside the badge Row.
        val segmentComposable: @Composable () -> Unit = when (val segment1 = segment) {
          is MarketSegmentedControl.SegmentType.Text -> {
            {
              // The remembered onSelect is a no-op for the selected segment, so tapping it again
              // never reaches the segment's onSelect; only a tap on an unselected segment calls
              // through.
              TextSegment(
                text = segment1.text,
                textColors = segment1.colors,
                selected = isSelected,
                onSelect = remember(
                  // These keys act as a filter to avoid reevaluating this expression.
                  isSelected,
                  segment1
                ) { { if (!isSelected) segment1.onSelect() } },
                enabled = enabled && segment1.enabled,
                maxLines = maxLines,
                overflow = overflow,
                interactionSource = segmentInteractionSource,
                indicationState = segmentIndicationState,
                style = style
              )
            }
          }

          is MarketSegmentedControl.SegmentType.Icon -> {
            {
              // Wired the same way as the text branch, but takes a painter and an accessibility
              // content description instead of maxLines and overflow, which only text uses.
              IconSegment(
                painter = segment1.painter,
                iconTints = segment1.colors,
                selected = isSelected,
                onSelect = remember(
                  // These keys act as a filter to avoid reevaluating this expression.
                  isSelected,
                  segment1
                ) { { if (!isSelected) segment1.onSelect() } },
                enabled = enabled && segment1.enabled,
                contentDescription = segment1.contentDescription,
                interactionSource = segmentInteractionSource,
                indicationState = segmentIndicationState,
                style = style
              )
            }
          }
        }

        // A badge changes what this slot emits: the Row holding badge and segment becomes the
        // single child measured for this index.
        val accessory = segment.badgeAccessory
        if (accessory != null) {
          // The badge style is optional. If it's not specified, use the style of the segmented control.
          val resolvedAccessory =
            if (accessory.badgeStyle == null) {
              // copy keeps the badge's position and other fields and fills in only the control's
              // badge style.
              accessory.copy(badgeStyle = style.badgeStyle)
            } else {
              accessory
            }
          // SpaceBetween pushes badge and segment toward opposite ends of the Row, and
          // CenterVertically lines them up on the Row's middle.
          Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
          ) {
            // Branches on the unresolved accessory, which is sound because resolving changed only
            // badgeStyle, so the position is the same.
            when (accessory.position) {
              // Leading puts the badge first, at the start edge. Every other position puts the
              // segment first and the badge after it.
              BadgeAccessory.Position.Leading -> {
                resolvedAccessory.Accessory()
                segmentComposable()
              }

              else -> {
                segmentComposable()
                resolvedAccessory.Accessory()
              }
            }
          }
        } else {
          // Without a badge, the segment composable itself is this slot's child.
          segmentComposable()
        }
      }
    },
    modifier = modifier
      .background(
        color = currentComposeColor(style.containerBackgroundColor, indicationState),
        shape = shape
      )
      .padding(paddingValues = style.containerPadding.asComposePaddingValues())
      .drawBehind(selectionModifier)
      .selectableGroup(),
    measurePolicy = remember {
      // The policy reads only its own arguments, so it is remembered once with no keys.
      MeasurePolicy { measurables, constraints ->
        val count = measurables.size
        // Every segment gets the width of the widest one, within the available space.
        var segmentWidth = measurables.maxOf { it.maxIntrinsicWidth(constraints.maxHeight) }
        // Intrinsic widths are asked for at the incoming max height, which may be
        // Constraints.Infinity. When width is bounded, the widest segment is capped at an equal
        // share: widths 40, 90 and 60 under a max width of 240 give min(90, 80) = 80 each.
        if (constraints.hasBoundedWidth) {
          segmentWidth = segmentWidth.coerceAtMost(constraints.maxWidth / count)
        }
        // A minimum width is shared out the same way and overrides the intrinsic width: a min
        // width of 300 across three segments raises each slot to 100.
        segmentWidth = segmentWidth.coerceAtLeast(constraints.minWidth / count)
        // Every child is measured at an exact width, so no segment can be narrower or wider than
        // its slot, and long text must wrap or cut off within it according to maxLines and
        // overflow. Height may be anything from zero to the incoming max.
        val placeables = measurables.map {
          it.measure(
            Constraints(
              minWidth = segmentWidth,
              maxWidth = segmentWidth,
              minHeight = 0,
              maxHeight = constraints.maxHeight
            )
          )
        }
        // The row is as tall as its tallest segment, kept within the incoming height bounds, so a
        // fixed height overrides the segments' own heights.
        val height = placeables.maxOf { it.height }
          .coerceIn(constraints.minHeight, constraints.maxHeight)
        // The reported width is exactly segmentWidth times count, the relation the selection
        // drawing relies on to get its slot width.
        layout(segmentWidth * count, height) {
          // Shorter segments are centered vertically: a row height of 48 and a child height of 40
          // give y = 4. placeRelative mirrors x in right-to-left layouts, so index 0 lands at the
          // right edge.
          placeables.forEachIndexed { index, placeable ->
            placeable.placeRelative(index * segmentWidth, (height - placeable.height) / 2)
          }
        }
      }
    }
  )
}

/**
 * Renders one text segment as a MarketLabel. selectable is outermost, so a tap anywhere on the
 * segment, padding included, selects it. The background comes before the padding, so it fills the
 * padded box with the segment's rounded corners. Background and text colors are both resolved from
 * this segment's indication state, and the text is centered within the slot width fixed by the
 * parent's measure policy.
 */
@Composable
private fun TextSegment(
  text: String,
  textColors: MarketStateColors,
  selected: Boolean,
  onSelect: () -> Unit,
  enabled: Boolean,
  maxLines: Int,
  overflow: TextOverflow,
  interactionSource: MutableInteractionSource,
  indicationState: VisualIndicationState,
  style: MarketSegmentedControlStyle,
  modifier: Modifier = Modifier,
) {
  MarketLabel(
    text,
    modifier
      .selectable(
        selected = selected,
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        enabled = enabled,
        onClick = onSelect
      )
      .background(
        color = currentComposeColor(style.segmentBackgroundColor, indicationState),
        shape = RoundedCornerShape(style.segmentRadius.toComposeDp())
      )
      .padding(paddingValues = style.segmentPadding.asComposePaddingValues()),
    maxLines,
    overflow,
    style = MarketLabelStyle(
      style.textStyle,
      compatibleWrapperFor(currentColor(textColors, indicationState)),
      MarketTextAlignment.Center
    )
  )
}

/**
 * Renders one icon segment as a MarketIcon. The style's fixed icon size comes first and the
 * segment padding is applied inside it, so the padding shrinks the space left for the icon.
 * Because selectable and background come after that padding, the touch area and the background
 * cover only the area inside it, unlike TextSegment, where they include the padding. The painter
 * lambda runs inside MarketIcon's content slot.
 */
@Composable
private fun IconSegment(
  painter: @Composable () -> Painter,
  iconTints: MarketStateColors,
  selected: Boolean,
  onSelect: () -> Unit,
  enabled: Boolean,
  contentDescription: String?,
  interactionSource: MutableInteractionSource,
  indicationState: VisualIndicationState,
  style: MarketSegmentedControlStyle,
  modifier: Modifier = Modifier,
) {
  // The tint is resolved from the same indication state that picks the segment background, so both
  // change together.
  val colors = compatibleWrapperFor(currentColor(iconTints, indicationState))
  val sizedModifier = modifier
    .size(style.iconStyle.width.toComposeDp(), style.iconStyle.height.toComposeDp())
    .padding(paddingValues = style.segmentPadding.asComposePaddingValues())
  MarketIcon(
    colors,
    contentDescription,
    sizedModifier
      .selectable(
        selected = selected,
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        enabled = enabled,
        onClick = onSelect
      )
      .background(
        color = currentComposeColor(style.segmentBackgroundColor, indicationState),
        shape = RoundedCornerShape(style.segmentRadius.toComposeDp())
      )
  ) { painter() }
}

/**
 * Default source for the style parameter; it returns the stylesheet's segmentedControlStyle
 * property, which the custom-style previews copy to change single fields.
 */
public fun MarketStylesheet.segmentedControlStyle(): MarketSegmentedControlStyle =
  segmentedControlStyle

/**
 * With one segment the slot spans the whole width, and the selection animation can only target
 * index 0.
 */
@Preview(
  name = "Single Icon",
  group = "MarketSegmentedControl",
  showBackground = true
)
@Composable
internal fun MarketSegmentedControlSingleIconPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0, modifier = Modifier) {
      iconSegment(
        painter = { painterResource(android.R.drawable.star_big_on) },
        contentDescription = "Free"
      )
    }
  }
}

/**
 * Two icon segments split the width into equal halves, each as wide as the wider icon unless that
 * exceeds half the available width.
 */
@Preview(
  name = "Two Icons",
  group = "MarketSegmentedControl",
  showBackground = true
)
@Composable
internal fun MarketSegmentedControlTwoIconsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0, modifier = Modifier) {
      iconSegment(
        painter = { painterResource(android.R.drawable.star_big_on) },
        contentDescription = "Free"
      )
      iconSegment(
        painter = { painterResource(android.R.drawable.ic_delete) },
        contentDescription = "Sad"
      )
    }
  }
}

/**
 * The first and third segments pass their own state colors, while the middle one passes no colors
 * argument, showing a default tint next to custom ones.
 */
@Preview(
  name = "Different icon colors",
  group = "MarketSegmentedControl",
  showBackground = true
)
@Composable
internal fun MarketSegmentedControlDifferentIconColorsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0, modifier = Modifier) {
      iconSegment(
        painter = { painterResource(android.R.drawable.star_big_on) },
        colors = MarketStateFactories
          .colorsWithBrandDisabledYellowDefaultBrandSelectedAquamarine(),
        contentDescription = "Apple's favorite color"
      )
      iconSegment(
        painter = { painterResource(android.R.drawable.ic_delete) },
        contentDescription = "Blue"
      )
      iconSegment(
        painter = { painterResource(android.R.drawable.ic_dialog_map) },
        colors = MarketStateFactories.default(Color.Red),
        contentDescription = "Apple's least favorite color"
      )
    }
  }
}

/**
 * Text segments take per-segment state colors the same way icon segments do, and the label
 * resolves its color from them through the segment's indication state.
 */
@Preview(
  name = "Different text colors",
  group = "MarketSegmentedControl",
  showBackground = true
)
@Composable
internal fun MarketSegmentedControlDifferentTextColorsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0, modifier = Modifier) {
      textSegment(
        text = "Free",
        colors = MarketStateFactories
          .colorsWithBrandDisabledYellowDefaultBrandSelectedAquamarine()
      )
      textSegment(
        text = "Sad",
        colors = MarketStateFactories.default(Color(0xFF2bcbba))
      )
      textSegment(
        text = "Place",
        colors = MarketStateFactories.default(Color.Red)
      )
    }
  }
}

/**
 * A single text segment; the selection rectangle covers the whole content area.
 */
@Preview(
  name = "Layout: one segment",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlOneSegmentPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0, modifier = Modifier) {
      textSegment(text = "Free")
    }
  }
}

/**
 * Two segments, each as wide as the wider label.
 */
@Preview(
  name = "Layout: two segments",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlTwoSegmentsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0, modifier = Modifier) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
    }
  }
}

/**
 * Three segments; the selection occupies the first third.
 */
@Preview(
  name = "Layout: three segments",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlThreeSegmentsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0, modifier = Modifier) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
      textSegment(text = "Place")
    }
  }
}

/**
 * All five words get the width of the widest, dessert, unless that is more than a fifth of the
 * available width.
 */
@Preview(
  name = "Layout: five segments",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlFiveSegmentsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0, modifier = Modifier) {
      textSegment(text = "Cookies")
      textSegment(text = "and")
      textSegment(text = "ice")
      textSegment(text = "cream")
      textSegment(text = "dessert")
    }
  }
}

/**
 * Each of the ten slots is capped at a tenth of a bounded max width, so the longer words must fit
 * or wrap within that share.
 */
@Preview(
  name = "Layout: ten segments",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlTenSegmentsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0, modifier = Modifier) {
      textSegment(text = "one")
      textSegment(text = "two")
      textSegment(text = "three")
      textSegment(text = "four")
      textSegment(text = "five")
      textSegment(text = "six")
      textSegment(text = "seven")
      textSegment(text = "eight")
      textSegment(text = "nine")
      textSegment(text = "ten")
    }
  }
}

/**
 * selectedIndex 0 puts the selection at the start edge.
 */
@Preview(
  name = "First segment selected",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlFirstSegmentSelected() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0, modifier = Modifier) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
      textSegment(text = "Place")
    }
  }
}

/**
 * selectedIndex 1 moves the selection offset to one slot width.
 */
@Preview(
  name = "Second segment selected",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlSecondSegmentSelected() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 1, modifier = Modifier) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
      textSegment(text = "Place")
    }
  }
}

/**
 * -1 is clamped to 0, so Free is drawn selected.
 */
@Preview(
  name = "Out of bounds segment selected: selectedIndex is too small",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlSmallOutOfBoundsSegmentSelectedPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = -1, modifier = Modifier) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
      textSegment(text = "Place")
    }
  }
}

/**
 * 3 is past lastIndex 2 and is clamped to it, so Place is drawn selected.
 */
@Preview(
  name = "Out of bounds segment selected: selectedIndex is too large",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlLargeOutOfBoundsSegmentSelectedPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 3, modifier = Modifier) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
      textSegment(text = "Place")
    }
  }
}

/**
 * Passes enabled true explicitly, matching the default.
 */
@Preview(
  name = "Enabled",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlEnabledPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0, modifier = Modifier, enabled = true) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
      textSegment(text = "Place")
    }
  }
}

/**
 * With enabled false, every segment's selectable is disabled, and both the container and segment
 * states are built with enabled false.
 */
@Preview(
  name = "Disabled",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlDisabledPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0, modifier = Modifier, enabled = false) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
      textSegment(text = "Place")
    }
  }
}

@Preview(
  name = "Default style",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlDefaultStylePreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(selectedIndex = 0, modifier = Modifier) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
      textSegment(text = "Place")
    }
  }
}

/**
 * Copies the default style and changes only the selection spring and selection color; every other
 * field is kept.
 */
@Preview(
  name = "Custom style",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlCustomStylePreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier,
      style = MarketContext.marketStylesheet().segmentedControlStyle().copy(
        selectionAnimation = SpringSmallNoOvershoot,
        selectionBackgroundColor = MarketColor.Aqua
      )
    ) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
      textSegment(text = "Place")
    }
  }
}

/**
 * Copies the default style with only the segment width spec set to a large minimum.
 */
@Preview(
  name = "Large min width",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlLargeMinWidthPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier,
      style = MarketContext.marketStylesheet().segmentedControlStyle().copy(
        segmentWidth = WidthSpec(min = 500.hdp)
      )
    ) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
      textSegment(text = "Place")
    }
  }
}

/**
 * Copies the default style with only the segment width spec set to a small maximum.
 */
@Preview(
  name = "Small max width",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlSmallMaxWidthPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier,
      style = MarketContext.marketStylesheet().segmentedControlStyle().copy(
        segmentWidth = WidthSpec(max = 10.hdp)
      )
    ) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
      textSegment(text = "Place")
    }
  }
}

/**
 * Copies the default style with only minHeight changed.
 */
@Preview(
  name = "Large min height",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlLargeMinHeightPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier,
      style = MarketContext.marketStylesheet().segmentedControlStyle().copy(
        minHeight = 1000.hdp
      )
    ) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
      textSegment(text = "Place")
    }
  }
}

/**
 * Copies the default style with only maxHeight changed.
 */
@Preview(
  name = "Small max height",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlSmallMaxHeightPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier,
      style = MarketContext.marketStylesheet().segmentedControlStyle().copy(
        maxHeight = 1.hdp
      )
    ) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
      textSegment(text = "Place")
    }
  }
}

/**
 * The long first label is widest, so both slots are capped at half the available width; with
 * maxLines 1 it is cut to one line with the default ellipsis.
 */
@Preview(
  name = "Max lines: 1",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlMaxLines1Preview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier,
      maxLines = 1
    ) {
      textSegment(text = "Free Free Free Free Free Free Free Free Free Free Free Free Free")
      textSegment(text = "Sad")
    }
  }
}

/**
 * Same long label allowed two lines before the ellipsis applies; the row grows to the taller
 * segment and the short one is centered.
 */
@Preview(
  name = "Max lines: 2",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlMaxLines2Preview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier,
      maxLines = 2
    ) {
      textSegment(text = "Free Free Free Free Free Free Free Free Free Free Free Free Free")
      textSegment(text = "Sad")
    }
  }
}

/**
 * With no line limit, the long label wraps freely inside its capped slot and sets the row height.
 */
@Preview(
  name = "Max lines: infinite",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlMaxLinesInfinitePreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier,
      maxLines = Int.MAX_VALUE
    ) {
      textSegment(text = "Free Free Free Free Free Free Free Free Free Free Free Free Free")
      textSegment(text = "Sad")
    }
  }
}

/**
 * Clip cuts off overflowing text at the segment bounds instead of adding an ellipsis.
 */
@Preview(
  name = "Text overflow: clip",
  group = "MarketSegmentedControl",
)
@Composable
internal fun MarketSegmentedControlTextOverflowClipPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier,
      overflow = TextOverflow.Clip
    ) {
      textSegment(text = "Free Free Free Free Free Free Free Free Free Free Free Free Free")
      textSegment(text = "Sad")
    }
  }
}

/**
 * Ellipsis is also the default, so this matches the maxLines-free case with default arguments.
 */
@Preview(
  name = "Text overflow: ellipsis",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlTextOverflowEllipsisPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier,
      overflow = TextOverflow.Ellipsis
    ) {
      textSegment(text = "Free Free Free Free Free Free Free Free Free Free Free Free Free")
      textSegment(text = "Sad")
    }
  }
}

/**
 * Visible lets overflowing text draw past its segment's bounds.
 */
@Preview(
  name = "Text overflow: visible",
  group = "MarketSegmentedControl",
)
@Composable
internal fun MarketSegmentedControlTextOverflowVisiblePreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier,
      overflow = TextOverflow.Visible
    ) {
      textSegment(text = "Free Free Free Free Free Free Free Free Free Free Free Free Free")
      textSegment(text = "Sad")
    }
  }
}

/**
 * Wraps the control in the small system font size so the intrinsic widths, and with them the slot
 * widths, shrink with the text.
 */
@Preview(
  name = "Small system font size",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlSmallSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Small),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier
    ) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
    }
  }
}

/**
 * Default system font size, the baseline for the two neighboring font previews.
 */
@Preview(
  name = "Default system font size",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlDefaultSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier
    ) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
    }
  }
}

/**
 * Largest system font size; wider labels raise the shared slot width up to the equal-share cap.
 */
@Preview(
  name = "Largest system font size",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlLargestSystemFontSizePreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Largest),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier
    ) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
    }
  }
}


/**
 * Small system display size wrapper, which scales dp-based paddings and radii.
 */
@Preview(
  name = "Small system display size",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlSmallSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Small),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier
    ) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
    }
  }
}

/**
 * Default system display size baseline.
 */
@Preview(
  name = "Default system display size",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlDefaultSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Default),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier
    ) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
    }
  }
}

/**
 * Largest system display size wrapper.
 */
@Preview(
  name = "Largest system display size",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlLargestSystemDisplaySizePreview() {
  MarketPreviewWrapper(
    previewSystemDisplaySize(SystemDisplaySize.Largest),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier
    ) {
      textSegment(text = "Free")
      textSegment(text = "Sad")
    }
  }
}

/**
 * Left-to-right baseline: index 0 is placed and drawn at the left edge.
 */
@Preview(
  name = "Left to right",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlLeftToRightPreview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier
    ) {
      textSegment(text = "Bold free")
      textSegment(text = "Bold sad")
      textSegment(text = "Bold place")
    }
  }
}


/**
 * Index 0 is drawn at the right edge, where placeRelative also puts the first segment.
 */
@Preview(
  name = "Right to left: selectedIndex = 0",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlRightToLeftSelectedIndex0Preview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0,
      modifier = Modifier
    ) {
      textSegment(text = "Bold free")
      textSegment(text = "Bold sad")
      textSegment(text = "Bold place")
    }
  }
}

/**
 * The middle index maps to the middle slot in both directions, so the selection does not move.
 */
@Preview(
  name = "Right to left: selectedIndex = 1",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlRightToLeftSelectedIndex1Preview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 1,
      modifier = Modifier
    ) {
      textSegment(text = "Bold free")
      textSegment(text = "Bold sad")
      textSegment(text = "Bold place")
    }
  }
}

/**
 * Index 2 has an offset of two slots, which the mirrored formula turns into an x of 0, the left
 * edge.
 */
@Preview(
  name = "Right to left: selectedIndex = 2",
  group = "MarketSegmentedControl"
)
@Composable
internal fun MarketSegmentedControlRightToLeftSelectedIndex2Preview() {
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 2,
      modifier = Modifier
    ) {
      textSegment(text = "Bold free")
      textSegment(text = "Bold sad")
      textSegment(text = "Bold place")
    }
  }
}

/**
 * Modifier.size fixes both width and height, so after the container padding the Layout gets equal
 * min and max width. Each segment therefore gets a third of it whatever its label width, and the
 * fixed height centers every segment vertically.
 */
@Preview(
  name = "Layout with other components",
  group = "MarketSegmentedControl",
  showBackground = true
)
@Composable
internal fun MarketSegmentedControlWithOtherComponentsPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    Column(
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
      MarketSegmentedControl(
        selectedIndex = 0,
        modifier = Modifier.size(128.dp, 100.dp)
      ) {
        textSegment(text = "Bold free")
        textSegment(text = "Bold sad")
        textSegment(text = "Bold place")
      }

      // also hands the default style in as style, so copy can override the container, selection
      // and segment background colors while keeping the rest.
      MarketContext.marketStylesheet().segmentedControlStyle().also { style ->
        MarketSegmentedControl(
          selectedIndex = 0,
          modifier = Modifier.size(128.dp, 100.dp),
          style = style.copy(
            containerBackgroundColor = MarketColor.StateColors(
              disabled = MarketColor.LightBlue,
              default = MarketColor.Green,
              selected = MarketColor.Aqua
            ),
            selectionBackgroundColor = MarketColor.Green,
            segmentBackgroundColor = MarketColor.StateColors(
              disabled = MarketColor.Blue,
              default = MarketColor.Yellow,
              selected = MarketColor.Red
            )
          )
        ) {
          iconSegment(
            painter = { painterResource(android.R.drawable.star_big_on) },
            contentDescription = "Free"
          )
          iconSegment(
            painter = { painterResource(android.R.drawable.ic_delete) },
            contentDescription = "Sad"
          )
          iconSegment(
            painter = { painterResource(android.R.drawable.ic_dialog_map) },
            contentDescription = "Place"
          )
        }
      }
    }
  }
}

/**
 * Each text segment is given an accessory lambda that builds a numbered badge.
 */
@Preview(
  name = "Text segments with badges",
  group = "MarketSegmentedControl",
  showBackground = true
)
@Composable
internal fun MarketSegmentedControlTextWithBadgesPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0
    ) {
      textSegment(
        text = "One",
        accessory = {
          MarketBadgeAccessory(number = 1)
        }
      )
      textSegment(
        text = "Two",
        accessory = {
          MarketBadgeAccessory(number = 2)
        }
      )
    }
  }
}

/**
 * Same numbered badges on icon segments; the content descriptions keep the icons described for
 * accessibility.
 */
@Preview(
  name = "Icon segments with badges",
  group = "MarketSegmentedControl",
  showBackground = true
)
@Composable
internal fun MarketSegmentedControlIconWithBadgesPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketSegmentedControl(
      selectedIndex = 0
    ) {
      iconSegment(
        painter = { painterResource(android.R.drawable.star_big_on) },
        accessory = {
          MarketBadgeAccessory(number = 1)
        },
        contentDescription = "free"
      )
      iconSegment(
        painter = { painterResource(android.R.drawable.ic_delete) },
        accessory = {
          MarketBadgeAccessory(number = 2)
        },
        contentDescription = "sad"
      )
    }
  }
}

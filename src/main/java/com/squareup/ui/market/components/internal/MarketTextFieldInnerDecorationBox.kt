/*
 * Lays out a text field's label, optional hint and input in one custom Layout, and cross-fades
 * between a large label centered in the field and a small label above the input. Both label copies
 * are always composed. A transition keyed on floating drives one alpha value, which the measure
 * policy applies to the two labels as complementary layer alphas. The policy finds children by
 * layout id and gives the floating label a width proportional to its text size. It picks a height
 * that fits either state, and only the label copy that matches floating exposes its text to
 * semantics.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.core.MarketTextFieldDecorationBoxId
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.findById
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.SystemFontSize
import com.squareup.ui.market.preview.previewLayoutDirection
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.preview.previewSystemFontSize
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

// It's important to give labels and the input ids to have measurables easy searching
private const val floatingId = "text_field_inner_decoration_box_floating_id"
private const val nonFloatingId = "text_field_inner_decoration_box_non_floating_id"
private const val hintId = "text_field_inner_decoration_box_hint"
private const val inputContainerId = "text_field_inner_decoration_container_id"

@Composable internal fun MarketTextFieldInnerDecorationBox(
  label: String,
  floating: Boolean,
  style: MarketFieldStyle,
  modifier: Modifier = Modifier,
  hint: String? = null,
  hintMaxLines: Int = 1,
  enabled: Boolean = true,
  leadingHintAccessory: (@Composable () -> Unit)? = null,
  indicationState: VisualIndicationState = rememberVisualIndicationState(
    interactionSource = MutableInteractionSource(),
    enabled = enabled
  ),
  content: @Composable () -> Unit,
) {
  // Throws IllegalArgumentException during composition when the label is empty, before any layout
  // is built.
  require(label.isNotEmpty()) { "Label shouldn't be empty." }

  // Drives the label cross-fade whenever floating flips; an animation already running continues
  // from its current value.
  val updateTransition = updateTransition(
    targetState = floating,
    label = "Text field label crossfade"
  )

  // Alpha of the floating label, 1 when floating and 0 otherwise, animated with a default tween;
  // the non-floating label uses 1 minus this value.
  val labelAlphaTransition: State<Float> = updateTransition.animateFloat(
    transitionSpec = { tween() },
    label = "Text field label cross-fade alpha"
  ) { floatingLabel ->
    if (floatingLabel) 1f else 0f
  }

  // These pixel values are remember keys below, so a style or density change rebuilds the measure
  // policy.
  val titleMarginTopPx = style.layout.titleMarginTop.toComposePx()
  val titleMarginBottomPx = style.layout.titleMarginBottom.toComposePx()
  val verticalPaddingPx = style.layout.paddingVertical.toComposePx()

  // Reuses the policy across recompositions and rebuilds it only when a margin, floating, or the
  // alpha State object changes; floating is captured to choose where the input goes.
  val measurePolicy = remember(
    titleMarginTopPx, titleMarginBottomPx, verticalPaddingPx, floating, labelAlphaTransition
  ) {
    MeasurePolicy { measurables, constraints ->
      val floatingLabel = measurables.findById(floatingId)
      val nonFloatingLabel = measurables.findById(nonFloatingId)
      // The input and hint take the incoming constraints unchanged; the hint is optional and may
      // be null.
      val input = measurables.findById(inputContainerId)?.measure(constraints)
      val hint = measurables.findById(hintId)?.measure(constraints)

      // Throws IllegalStateException if the content below stops emitting a child with one of these
      // ids.
      checkNotNull(floatingLabel) { "No floating label element found" }
      checkNotNull(nonFloatingLabel) { "No non-floating label element found" }
      checkNotNull(input) { "No input element found" }

      // Unbounded max intrinsic widths give each label's single-line text width, so the ratio
      // reflects the two text styles; for example, 60 / 80 gives 0.75.
      val floatingTextSize = floatingLabel.maxIntrinsicWidth(Int.MAX_VALUE)
      val nonFloatingTextSize = nonFloatingLabel.maxIntrinsicWidth(Int.MAX_VALUE)
      val scaleFactor = floatingTextSize.toFloat() / nonFloatingTextSize.toFloat()
      val constraintsMaxWidth = constraints.maxWidth
      // With a bounded width the large label is forced to the full field width; with an unbounded
      // width the constraints pass through unchanged.
      val nonFloatingLabelPlaceable = nonFloatingLabel.measure(
        if (constraintsMaxWidth == Int.MAX_VALUE) {
          constraints
        } else {
          Constraints.fixedWidth(constraintsMaxWidth)
        }
      )
      // For example, maxWidth 400 times 0.75 gives 300, so the small label gets a fixed width of
      // 300, keeping its width in the same proportion to its text size as the large label.
      val scaledLabelWidth = ceil(constraintsMaxWidth * scaleFactor)
      val floatingLabelPlaceable = floatingLabel.measure(
        if (constraintsMaxWidth == Int.MAX_VALUE) {
          constraints
        } else {
          Constraints.fixedWidth(scaledLabelWidth.roundToInt())
        }
      )

      // Example: top margin 8, label 16, bottom margin 4, input 24 and padding 12 give 64, against
      // an expanded height of 12 * 2 + 24 = 48.
      val collapsedHeight = titleMarginTopPx +
        floatingLabelPlaceable.height +
        titleMarginBottomPx +
        input.height +
        verticalPaddingPx
      val expandedHeight = verticalPaddingPx * 2 + input.height
      // Taking the larger of the two heights keeps the field the same height while the label
      // animates between states.
      val height = max(collapsedHeight, expandedHeight).roundToInt()
      // The floating label's y offset is the title top margin, rounded to whole pixels.
      val labelCollapsedLeft = titleMarginTopPx.roundToInt()
      // With the example above, 8 + 16 + 4 puts the input top at 28 when floating.
      val input1Top =
        (labelCollapsedLeft + floatingLabelPlaceable.height + titleMarginBottomPx).roundToInt()
      // Fills a bounded width; otherwise the layout wraps to the input's measured width.
      val width = if (constraints.hasBoundedWidth) {
        constraints.maxWidth
      } else {
        input.measuredWidth
      }

      layout(width, height) {
        // The input sits below the floating label, or is centered when the label is expanded
        val inputTop = if (floating) input1Top else (height - input.height) / 2
        // The hint is placed at the same top as the input, and because it is placed earlier it
        // draws beneath the typed text.
        hint?.placeRelative(0, inputTop)
        // Centered vertically; with the example, the non-floating input top is (64 - 24) / 2 = 20.
        nonFloatingLabelPlaceable.placeRelativeWithLayer(
          x = 0,
          y = (height - nonFloatingLabelPlaceable.height) / 2
        ) {
          // Reading the State inside the layer block updates alpha on each animation frame without
          // re-measuring.
          alpha = 1f - labelAlphaTransition.value
        }
        input.placeRelative(0, inputTop)
        floatingLabelPlaceable.placeRelativeWithLayer(x = 0, y = labelCollapsedLeft) {
          alpha = labelAlphaTransition.value
        }
      }
    }
  }

  // Children are tagged with the layout ids that the measure policy searches for.
  Layout(
    content = {
      val floatingLabelModifier = Modifier
        .layoutId(floatingId)
        .marketId(MarketTextFieldDecorationBoxId.FloatingLabelId)
        .clearAndSetSemantics { if (floating) text = AnnotatedString(label) }
      val floatingLabelStyle = floatingLabelTextStyle(style.titleStyle, indicationState)
      MarketLabel(
        text = label,
        modifier = floatingLabelModifier,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = floatingLabelStyle
      )
      val nonFloatingLabelModifier = Modifier
        .layoutId(nonFloatingId)
        .marketId(MarketTextFieldDecorationBoxId.NonFloatingLabelId)
        .clearAndSetSemantics { if (!floating) text = AnnotatedString(label) }
      val nonFloatingLabelStyle = nonFloatingLabelTextStyle(style.titleStyle, indicationState)
      MarketLabel(
        text = label,
        modifier = nonFloatingLabelModifier,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = nonFloatingLabelStyle
      )
      if (leadingHintAccessory != null) {
        // With an accessory, the Row carries the input id, so the accessory, hint and content are
        // measured and placed together as the input.
        Row(
          modifier = Modifier.layoutId(inputContainerId),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The leading accessory should only be visible when the text field is focused or floating
          if (indicationState.isFocused || floating) {
            leadingHintAccessory()
          }

          // The hint and content stack at the top-start of the same Box, so the hint sits behind
          // the content.
          Box(contentAlignment = Alignment.TopStart) {
            hint?.let {
              TextFieldHintText(
                hint = it,
                style = style,
                maxLines = hintMaxLines
              )
            }
            // propagateMinConstraints passes the Box's minimum size on to the content.
            Box(
              contentAlignment = Alignment.TopStart,
              propagateMinConstraints = true
            ) {
              content()
            }
          }
        }
      } else {
        // Without an accessory, the hint is a top-level child that the policy finds by hintId.
        if (hint != null) {
          TextFieldHintText(
            hint = hint,
            style = style,
            maxLines = hintMaxLines
          )
        }

        Box(
          modifier = Modifier.layoutId(inputContainerId),
          contentAlignment = Alignment.TopStart,
          propagateMinConstraints = true
        ) {
          content()
        }
      }
    },
    modifier = modifier,
    measurePolicy = measurePolicy
  )
}

/**
 * Tags the hint with hintId and ellipsizes it after maxLines; the alignment falls back to Start
 * when the hint style sets no textAlign.
 */
@Composable fun TextFieldHintText(
  hint: String,
  style: MarketFieldStyle,
  modifier: Modifier = Modifier,
  maxLines: Int = 1,
) {
  MarketLabel(
    text = hint,
    modifier = modifier.layoutId(hintId),
    maxLines = maxLines,
    overflow = TextOverflow.Ellipsis,
    style = MarketLabelStyle(
      textStyle = style.hintStyle,
      color = MarketStateColors { normal(style.hintColor) },
      textAlignment = style.hintStyle.textAlign ?: MarketTextAlignment.Start
    )
  )
}

/**
 * Resolves the floating colour with currentColor for the current indicationState, then wraps it as
 * the label's normal colour, so the label receives one colour that already reflects that state.
 */
@Composable
private fun floatingLabelTextStyle(
  titleStyle: MarketFieldStyle.TitleStyle,
  indicationState: VisualIndicationState,
): MarketLabelStyle {
  return MarketLabelStyle(
    textStyle = titleStyle.floatingTextStyle,
    color = MarketStateColors {
      normal(currentColor(titleStyle.floatingTextColors, indicationState))
    }
  )
}

/**
 * Same as the floating style, but uses the expanded text style and colours for the centered label.
 */
@Composable
private fun nonFloatingLabelTextStyle(
  titleStyle: MarketFieldStyle.TitleStyle,
  indicationState: VisualIndicationState,
): MarketLabelStyle {
  return MarketLabelStyle(
    textStyle = titleStyle.expandedTextStyle,
    color = MarketStateColors {
      normal(currentColor(titleStyle.expandedTextColors, indicationState))
    }
  )
}

/**
 * Shows the non-floating state with an empty accessory and a two-line hint.
 */
@Preview(
  name = "Layout expanded",
  group = "MarketTextFieldInnerDecorationBox",
  showBackground = true,
)
@Composable fun LayoutExpandedPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) {
    MarketTextFieldInnerDecorationBox(
      label = "Label",
      floating = false,
      style = MarketFieldStyles.text(),
      leadingHintAccessory = {},
      hint = "Hint",
      hintMaxLines = 2,
    ) {}
  }
}

/**
 * Same as the expanded preview, but in RTL, where placeRelative mirrors the x positions.
 */
@Preview(
  name = "Layout expanded RTL",
  group = "MarketTextFieldInnerDecorationBox",
  showBackground = true,
)
@Composable fun LayoutExpandedRtlPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes(),
    previewLayoutDirection(LayoutDirection.Rtl)
  ) {
    MarketTextFieldInnerDecorationBox(
      label = "Label",
      floating = false,
      style = MarketFieldStyles.text(),
      leadingHintAccessory = {},
      hint = "@User",
      hintMaxLines = 2,
    ) {}
  }
}

/**
 * Shows the floating state with no hint and an 8 dp bottom margin under the title.
 */
@Preview(
  name = "Layout collapsed",
  group = "MarketTextFieldInnerDecorationBox",
  showBackground = true,
)
@Composable fun LayoutCollapsedPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) {
    MarketTextFieldInnerDecorationBox(
      label = "Label",
      floating = true,
      style = MarketFieldStyles.text(
        layout = MarketFieldStyles.layout(
          titleMarginBottom = 8.dp
        )
      ),
    ) {}
  }
}

/**
 * Shows the floating state with a hint and no accessory, so the hint is placed at the input's top
 * as a top-level child.
 */
@Preview(
  name = "Layout collapsed with hint",
  group = "MarketTextFieldInnerDecorationBox",
  showBackground = true,
)
@Composable fun LayoutCollapsedWithHintPreview() {
  MarketPreviewWrapper(
    previewSystemFontSize(SystemFontSize.Default),
    previewMarketThemes()
  ) {
    MarketTextFieldInnerDecorationBox(
      label = "Label",
      floating = true,
      style = MarketFieldStyles.text(
        layout = MarketFieldStyles.layout(
          titleMarginBottom = 8.dp
        )
      ),
      hint = "Hint"
    ) {}
  }
}

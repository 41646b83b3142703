package com.squareup.ui.market.components

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import kotlin.math.max
import kotlin.math.min

internal class MarketNavigationHeaderScaffoldMeasurePolicy(
  private val topTextMinWidthPx: Int
) : MeasurePolicy {
  /**
   * Measures leading, then trailing, then middle. The middle title gets whatever width the side
   * cells leave, with a minimum reserved for it up front.
   */
  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    var leadingMeasurable: Measurable? = null
    var middleMeasurable: Measurable? = null
    var trailingMeasurable: Measurable? = null

    // Children are matched by layoutId. Unknown ids are ignored, a repeated id keeps the last
    // match, and a missing slot counts as zero width.
    measurables.forEach {
      when (it.layoutId) {
        "market_header_nav_bar_leading_layout_id" -> leadingMeasurable = it
        "market_header_nav_bar_middle_layout_id" -> middleMeasurable = it
        "market_header_nav_bar_trailing_layout_id" -> trailingMeasurable = it
      }
    }

    // Attempt to get the min width for the text cell, clamped by the provided max
    val middleMinWidth = middleMeasurable?.let {
      // Reserves no more than the title needs: with topTextMinWidthPx 120 and an intrinsic width
      // of 80, only 80 is held back.
      min(
        a = topTextMinWidthPx,
        b = it.safeMaxIntrinsicWidth(constraints.maxHeight)
      )
    } ?: 0

    // Because we are not assured that we can take all the width we want, we need to try to at least
    // guarantee we can always show our minimum amount for middleMinWidth.
    //
    // We figure out the maximum amount of width for the leading and trailing cells by subtracting
    // the minimum width we want for our middle cell.
    //
    // This numbers might not always be accurate given different layout realities
    // as we are still not certain we have the maxWidth we want.
    //
    // Final accounting occurs subsequently.
    val totalLeadingAndTrailingWidthAllowance = if (constraints.maxWidth == Constraints.Infinity) {
      // Guard against Infinity, treat it as unbounded.
      constraints.maxWidth
    } else {
      // For example, maxWidth 400 with 80 reserved leaves 320 for the side cells. Leading is
      // capped at 320 minus trailing's min intrinsic width, and trailing gets what leading left.
      constraints.maxWidth - middleMinWidth
    }

    // Calculate a maximum for our leading allowance
    val leadingContentWidthAllowance = (totalLeadingAndTrailingWidthAllowance -
      (trailingMeasurable?.let { it.safeMinIntrinsicWidth(constraints.maxHeight) } ?: 0))
      .coerceAtLeast(0)

    // Calculate the leadingPlaceable
    val leadingPlaceable = leadingMeasurable?.measure(
      constraints.copy(
        minWidth = 0,
        maxWidth = totalLeadingAndTrailingWidthAllowance
          .coerceIn(
            minimumValue = 0,
            maximumValue = leadingContentWidthAllowance
          )
      )
    )

    // Calculate the trailingPlaceable from the allowance left after the leading content
    val trailingPlaceable = trailingMeasurable?.measure(
      constraints.copy(
        minWidth = 0,
        maxWidth = (totalLeadingAndTrailingWidthAllowance - (leadingPlaceable?.width ?: 0))
          .coerceAtLeast(0)
      )
    )

    // Calculate our final amount of width available for the middle content
    val remainingWidth = if (constraints.maxWidth == Constraints.Infinity) {
      // Guard against Infinity here. Follow what the threshold values are above.
      constraints.maxWidth
    } else {
      (constraints.maxWidth -
        (leadingPlaceable?.width ?: 0) -
        (trailingPlaceable?.width ?: 0)
      )
    }.coerceAtLeast(0)

    // Finally calculate our middle.
    val middlePlaceable = middleMeasurable?.measure(
      constraints.copy(
        minWidth = 0,
        maxWidth = remainingWidth
      )
    )

    // Calculate width. Prefer taking all possible width if possible.
    val width = if (constraints.hasBoundedWidth) {
      // Bounded width always fills maxWidth, so trailing sits at the far edge. Unbounded width is
      // the sum of the three cells.
      constraints.maxWidth
    } else {
      (leadingPlaceable?.width ?: 0) +
        (middlePlaceable?.width ?: 0) +
        (trailingPlaceable?.width ?: 0)
    }

    // Calculate height.
    val height = constraints.constrainHeight(
      max(
        a = leadingPlaceable?.height ?: 0,
        b = max(
          a = middlePlaceable?.height ?: 0,
          b = trailingPlaceable?.height ?: 0
        )
      )
    )

    // placeRelative mirrors x in right-to-left layouts. The middle is centred on the full width,
    // not on the gap between the side cells, and every cell is centred vertically.
    fun placementBlock(
      leadingPlaceable: Placeable?,
      height: Int,
      middlePlaceable: Placeable?,
      trailingPlaceable: Placeable?,
      width: Int
    ): Placeable.PlacementScope.() -> Unit = {
      // Place items.
      leadingPlaceable?.placeRelative(
        x = 0,
        y = (height - leadingPlaceable.height) / 2
      )
      trailingPlaceable?.placeRelative(
        x = width - trailingPlaceable.width,
        y = (height - trailingPlaceable.height) / 2
      )
      middlePlaceable?.placeRelative(
        x = ((width - middlePlaceable.width) / 2),
        y = (height - middlePlaceable.height) / 2
      )
    }

    return layout(
      width = width,
      height = height,
      placementBlock = placementBlock(
        leadingPlaceable = leadingPlaceable,
        height = height,
        middlePlaceable = middlePlaceable,
        trailingPlaceable = trailingPlaceable,
        width = width
      )
    )
  }
}

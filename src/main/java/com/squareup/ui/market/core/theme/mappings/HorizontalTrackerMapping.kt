/*
 * Builds the complete style for a horizontal progress tracker from the stylesheet's color and
 * dimension tokens. The public mapper chooses the label type, step spacings, step widths and label
 * spacing by variant size, and uses the bar flag for one spacing value. The state colors,
 * connector bars, indicator sizes and content padding are read from small-size tokens whatever
 * size is passed. One set of three state colors (current, completed, in-progress) is built first
 * and shared by the label styles, the three private indicator builders and the returned style. The
 * builders only read the stylesheet, so they can run in any order.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.tracker.HorizontalTrackerBarStyles
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStepStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketTrackerIndicatorStyle
import com.squareup.ui.market.core.theme.styles.tracker.TrackerIndicatorStyles
import com.squareup.ui.market.core.theme.styles.tracker.TrackerProgressStyleStates
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize.Large
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize.Medium
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize.Small
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Maps to [MarketHorizontalTrackerStyle] from the stylesheet, using the given [trackerVariantSize]
 * and [hasBars].
 */
public fun mapHorizontalTrackerStyle(
  trackerVariantSize: TrackerVariantSize,
  hasBars: Boolean,
  stylesheet: MarketStylesheet
): MarketHorizontalTrackerStyle {
  // Picks the text style by size: Small gives SEMIBOLD_10, Medium gives SEMIBOLD_30 and Large
  // gives HEADING_20. This when, like the other size switches below, has no else branch, so it
  // must cover every TrackerVariantSize case. Adding a new size will fail to compile here until
  // every switch handles it.
  val labelStyle = when (trackerVariantSize) {
    Small -> mapLabelStyle(
      stylesheet = stylesheet,
      marketLabelType = MarketLabelType.SEMIBOLD_10
    )

    Medium -> mapLabelStyle(
      stylesheet = stylesheet,
      marketLabelType = MarketLabelType.SEMIBOLD_30
    )

    Large -> mapLabelStyle(
      stylesheet = stylesheet,
      marketLabelType = MarketLabelType.HEADING_20
    )
  }

  // Builds the single set of per-state colors that everything else reuses. Changing one of these
  // tokens recolors the matching label, indicator and returned color state together.
  val progressStyleColors = TrackerProgressStyleStates(
    current = MarketStateColors {
      // Only the normal state entry is set inside this builder, so each state has one color, not
      // separate pressed or disabled colors.
      normal(
        color = MarketColor(
          stylesheet.colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateColor
        )
      )
    },
    completed = MarketStateColors {
      normal(
        color = MarketColor(
          stylesheet.colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateColor
        )
      )
    },
    inProgress = MarketStateColors {
      normal(
        color = MarketColor(
          stylesheet.colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateColor
        )
      )
    }
  )

  // Hands the shared state colors to each indicator builder so that borders, fills and tints match
  // the label color for the same progress state.
  val indicatorStyles = TrackerIndicatorStyles(
    checkmark = getCheckmarkStyle(stylesheet, progressStyleColors),
    circle = getCircleStyle(stylesheet, progressStyleColors),
    icon = getIconStyle(stylesheet, progressStyleColors)
  )

  // The completed and in-progress connectors reuse the same color tokens as the matching state
  // colors above, so a bar matches the step color it leads to. The current bar has two widths, one
  // read from the compact density token and one from the regular density token. The caller picks
  // between them; this code makes no choice.
  val barStyles = HorizontalTrackerBarStyles(
    completedBar = MarketDividerStyle(
      color = MarketColor(
        stylesheet.colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateColor
      ),
      height = stylesheet.dimenTokens
        .trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorHeight
        .mdp,
      cornerRadius = stylesheet.dimenTokens
        .trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorRadius
        .mdp,
      verticalPadding = stylesheet.dimenTokens
        .trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorVerticalPadding
        .mdp
    ),
    inProgressBar = MarketDividerStyle(
      color = MarketColor(
        stylesheet.colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateColor
      ),
      height = stylesheet.dimenTokens
        .trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorHeight
        .mdp,
      cornerRadius = stylesheet.dimenTokens
        .trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorRadius
        .mdp,
      verticalPadding = stylesheet.dimenTokens
        .trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorVerticalPadding
        .mdp
    ),
    currentBarWidthWithoutBars = stylesheet.dimenTokens
      .trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorWidth
      .mdp,
    currentBarWidthWithBars = stylesheet.dimenTokens
      .trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorWidth
      .mdp
  )

  // Each copy keeps every other field of the size-based label style and swaps only its colors, so
  // text size stays the same across states and only color tells them apart.
  val labelStyles = TrackerProgressStyleStates(
    current = labelStyle.copy(colors = progressStyleColors.current),
    completed = labelStyle.copy(colors = progressStyleColors.completed),
    inProgress = labelStyle.copy(colors = progressStyleColors.inProgress)
  )

  // Plain step spacing always comes from the compact density tokens, indexed by size only; hasBars
  // does not affect it.
  val stepSpacing = when (trackerVariantSize) {
    Small -> stylesheet.dimenTokens
      .trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepSpacing
      .mdp

    Medium -> stylesheet.dimenTokens
      .trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepSpacing
      .mdp

    Large -> stylesheet.dimenTokens
      .trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepSpacing
      .mdp
  }

  // hasBars is read only here. When true, spacing comes from the connectors density tokens; when
  // false, from the regular density tokens. For example, hasBars = false with Medium gives the
  // regular density medium-size spacing. Both results go into the field named stepSpacingWithBars,
  // and stepSpacing above is passed alongside it.
  val stepSpacingWithBars = if (hasBars) {
    when (trackerVariantSize) {
      Small -> stylesheet.dimenTokens
        .trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepSpacing
        .mdp

      Medium -> stylesheet.dimenTokens
        .trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepSpacing
        .mdp

      Large -> stylesheet.dimenTokens
        .trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepSpacing
        .mdp
    }
  } else {
    when (trackerVariantSize) {
      Small -> stylesheet.dimenTokens
        .trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepSpacing
        .mdp

      Medium -> stylesheet.dimenTokens
        .trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepSpacing
        .mdp

      Large -> stylesheet.dimenTokens
        .trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepSpacing
        .mdp
    }
  }

  // Minimum and maximum width are chosen by size from completed-state tokens, and labels wrap to
  // at most two lines. Content padding uses the small-size horizontal and vertical tokens for
  // every size, with the same horizontal value on both sides and the same vertical value on top
  // and bottom.
  val stepStyle = MarketHorizontalTrackerStepStyle(
    labelStyles = labelStyles,
    minimumWidth = when (trackerVariantSize) {
      Small -> stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepMinimumWidth
        .mdp

      Medium -> stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMinimumWidth
        .mdp

      Large -> stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMinimumWidth
        .mdp
    },
    maximumWidth = when (trackerVariantSize) {
      Small -> stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepMaximumWidth
        .mdp

      Medium -> stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMaximumWidth
        .mdp

      Large -> stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMaximumWidth
        .mdp
    },
    maximumLines = 2,
    stepSpacingWithBars = stepSpacingWithBars,
    stepSpacing = stepSpacing,
    stepLabelSpacing = when (trackerVariantSize) {
      // Label spacing is read from current-state tokens, while the widths above use
      // completed-state tokens. Each size still gets its own value.
      Small -> stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSpacing
        .mdp

      Medium -> stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelSpacing
        .mdp

      Large -> stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelSpacing
        .mdp
    },
    contentPadding = FourDimenModel.of(
      horizontal = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentHorizontalPadding
        .mdp,
      vertical = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentVerticalPadding
        .mdp
    )
  )

  // progressStyleColorStates is the same object the labels and indicators were built from, so
  // callers that read state colors from it get exactly the colors those parts use.
  return MarketHorizontalTrackerStyle(
    stepStyle = stepStyle,
    progressStyleColorStates = progressStyleColors,
    barStyles = barStyles,
    indicatorStyles = indicatorStyles
  )
}

/**
 * Current and in-progress checkmark indicators draw a circular outline, with a stroke width and
 * border colors taken from the matching state. The completed indicator has no stroke. Instead it
 * fills the circle with the completed color as background and tints its mark with a separate
 * token. Each state reads its own size and padding tokens, so the indicator can change size as a
 * step moves between states.
 */
private fun getCheckmarkStyle(
  stylesheet: MarketStylesheet,
  progressStyleColors: TrackerProgressStyleStates<MarketStateColors>
): TrackerProgressStyleStates<MarketTrackerIndicatorStyle> {
  return TrackerProgressStyleStates(
    current = MarketTrackerIndicatorStyle(
      size = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize
        .mdp,
      padding = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding
        .mdp,
      border = RectangleStyle(
        cornerRadius = MarketRoundedCornerShape.MarketCircleShape,
        strokeWidth = stylesheet.dimenTokens
          .trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth
          .mdp,
        borderColors = progressStyleColors.current
      )
    ),
    inProgress = MarketTrackerIndicatorStyle(
      size = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize
        .mdp,
      padding = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding
        .mdp,
      border = RectangleStyle(
        cornerRadius = MarketRoundedCornerShape.MarketCircleShape,
        strokeWidth = stylesheet.dimenTokens
          .trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth
          .mdp,
        borderColors = progressStyleColors.inProgress
      )
    ),
    completed = MarketTrackerIndicatorStyle(
      size = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize
        .mdp,
      padding = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding
        .mdp,
      border = RectangleStyle(
        cornerRadius = MarketRoundedCornerShape.MarketCircleShape,
        backgroundColors = progressStyleColors.completed
      ),
      tintColors = MarketStateColors {
        // The completed checkmark's tint comes from its own token and not from
        // progressStyleColors, so changing the completed state color alters the fill but not the
        // mark drawn on it.
        normal(
          color = MarketColor(
            stylesheet.colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor
          )
        )
      }
    )
  )
}

/**
 * The circle variant sets colors differently in each state. Current gets a circular outline in the
 * current color and no tint. In-progress sets a stroke width but no border colors, and passes the
 * in-progress color as tintColors. Completed sets only the circular corner shape, with no stroke,
 * and is tinted with the completed color.
 */
private fun getCircleStyle(
  stylesheet: MarketStylesheet,
  progressStyleColors: TrackerProgressStyleStates<MarketStateColors>
): TrackerProgressStyleStates<MarketTrackerIndicatorStyle> {
  return TrackerProgressStyleStates(
    current = MarketTrackerIndicatorStyle(
      size = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantSize
        .mdp,
      padding = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantPadding
        .mdp,
      border = RectangleStyle(
        cornerRadius = MarketRoundedCornerShape.MarketCircleShape,
        strokeWidth = stylesheet.dimenTokens
          .trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth
          .mdp,
        borderColors = progressStyleColors.current
      )
    ),
    inProgress = MarketTrackerIndicatorStyle(
      size = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantSize
        .mdp,
      padding = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantPadding
        .mdp,
      border = RectangleStyle(
        cornerRadius = MarketRoundedCornerShape.MarketCircleShape,
        strokeWidth = stylesheet.dimenTokens
          .trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth
          .mdp
      ),
      tintColors = progressStyleColors.inProgress
    ),
    completed = MarketTrackerIndicatorStyle(
      size = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantSize
        .mdp,
      padding = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantPadding
        .mdp,
      border = RectangleStyle(cornerRadius = MarketRoundedCornerShape.MarketCircleShape),
      tintColors = progressStyleColors.completed
    )
  )
}

/**
 * The custom icon variant sets no border in any state. Each state gives only a size, a padding and
 * a tint equal to its matching state color, so a caller-supplied icon takes on the progress color
 * directly.
 */
private fun getIconStyle(
  stylesheet: MarketStylesheet,
  progressStyleColors: TrackerProgressStyleStates<MarketStateColors>
): TrackerProgressStyleStates<MarketTrackerIndicatorStyle> {
  return TrackerProgressStyleStates(
    current = MarketTrackerIndicatorStyle(
      size = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantSize
        .mdp,
      padding = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantPadding
        .mdp,
      tintColors = progressStyleColors.current
    ),
    inProgress = MarketTrackerIndicatorStyle(
      size = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantSize
        .mdp,
      padding = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantPadding
        .mdp,
      tintColors = progressStyleColors.inProgress
    ),
    completed = MarketTrackerIndicatorStyle(
      size = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantSize
        .mdp,
      padding = stylesheet.dimenTokens
        .trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantPadding
        .mdp,
      tintColors = progressStyleColors.completed
    )
  )
}

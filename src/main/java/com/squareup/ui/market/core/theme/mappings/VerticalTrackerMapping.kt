/*
 * Builds the style for a vertical progress tracker at one of three sizes, reading every color,
 * spacing and dimension from the given MarketStylesheet. A single set of per-state progress colors
 * is made first and handed to three private helpers. Each helper returns current, inProgress and
 * completed styles for one indicator variant: checkmark, circle or custom icon. The step style
 * depends on trackerVariantSize, but the bar style and all three indicator styles do not. Every
 * indicator size, padding and stroke width comes from the same horizontal, compact-density,
 * small-size dimension tokens for every trackerVariantSize.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketTrackerIndicatorStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketVerticalTrackerStepStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketVerticalTrackerStyle
import com.squareup.ui.market.core.theme.styles.tracker.TrackerIndicatorStyles
import com.squareup.ui.market.core.theme.styles.tracker.TrackerProgressStyleStates
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize
import com.squareup.ui.market.core.theme.styles.tracker.VerticalTrackerBarStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Map a [MarketVerticalTrackerStyle] from design specs and tokens.
 */
internal fun mapVerticalTrackerStyle(
  trackerVariantSize: TrackerVariantSize,
  stylesheet: MarketStylesheet
): MarketVerticalTrackerStyle {
  // One set of progress colors shared by all indicator variants
  val progressColors = TrackerProgressStyleStates(
      current = MarketStateColors {
          // Current and completed share the emphasis fill color, so the only state with its own
          // color is inProgress.
          normal(MarketColor(stylesheet.colorTokens.coreEmphasisFillColor))
      },
      inProgress = MarketStateColors {
          // The inProgress color token is also used below for the pending part of the bar, so
          // pending bar segments and in-progress indicators take the same color.
          normal(
              MarketColor(
                  stylesheet.colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateColor
              )
          )
      },
      completed = MarketStateColors {
          normal(MarketColor(stylesheet.colorTokens.coreEmphasisFillColor))
      },
  )
  // progressColors must be built before this point because all three indicator helpers read from
  // it. Building it once keeps the checkmark, circle and icon variants in matching colors.
  return MarketVerticalTrackerStyle(
    progressStepTrackerStyle = when (trackerVariantSize) {
      // The step style arguments are positional, so their order must match the
      // MarketVerticalTrackerStepStyle constructor. The three sizes differ only in the first label
      // type and in the second argument of FourDimenModel.relative. For Small these are MEDIUM_20
      // and 3.mdp.
      TrackerVariantSize.Small -> MarketVerticalTrackerStepStyle(
        mapLabelStyle(stylesheet, MarketLabelType.MEDIUM_20),
        stylesheet.spacings.spacing100,
        mapLabelStyle(stylesheet, MarketLabelType.PARAGRAPH_10).copy(
            fontColor = MarketStateColors {
              // The color is set only for the normal state, so any other state falls back to
              // whatever MarketStateColors supplies when only normal is given.
              normal(MarketColor(stylesheet.colorTokens.coreText20Color))
            }
        ),
        stylesheet.spacings.spacing300,
        FourDimenModel.of(
            vertical = 2.mdp
        ),
        FourDimenModel.relative(
            stylesheet.spacings.spacing200,
            3.mdp,
            0.mdp,
            stylesheet.spacings.spacing200
        ),
      )
      // Medium uses SEMIBOLD_30 for the first label and 2.mdp for the second relative value. Every
      // other argument is identical to the Small branch.
      TrackerVariantSize.Medium -> MarketVerticalTrackerStepStyle(
        mapLabelStyle(stylesheet, MarketLabelType.SEMIBOLD_30),
        stylesheet.spacings.spacing100,
        mapLabelStyle(stylesheet, MarketLabelType.PARAGRAPH_10).copy(
            fontColor = MarketStateColors {
              normal(MarketColor(stylesheet.colorTokens.coreText20Color))
            }
        ),
        stylesheet.spacings.spacing300,
        FourDimenModel.of(
            vertical = 2.mdp
        ),
        FourDimenModel.relative(
            stylesheet.spacings.spacing200,
            2.mdp,
            0.mdp,
            stylesheet.spacings.spacing200
        ),
      )
      // Large uses HEADING_20 for the first label and 1.mdp for the second relative value. Across
      // the three sizes that value steps down 3, 2, 1 as the label type grows.
      TrackerVariantSize.Large -> MarketVerticalTrackerStepStyle(
        mapLabelStyle(stylesheet, MarketLabelType.HEADING_20),
        stylesheet.spacings.spacing100,
        mapLabelStyle(stylesheet, MarketLabelType.PARAGRAPH_10).copy(
            fontColor = MarketStateColors {
              normal(MarketColor(stylesheet.colorTokens.coreText20Color))
            }
        ),
        stylesheet.spacings.spacing300,
        FourDimenModel.of(
            vertical = 2.mdp
        ),
        FourDimenModel.relative(
            stylesheet.spacings.spacing200,
            1.mdp,
            0.mdp,
            stylesheet.spacings.spacing200
        ),
      )
    },
    trackerBarStyle = VerticalTrackerBarStyle(
      //Completed and Current Progress Bar Style
      barWithStepCompleteStateIndicatorStyle = RectangleStyle(
          colorStateStyle = MarketStateColors(
              MarketColor(stylesheet.colorTokens.coreEmphasisFillColor)
          )
      ),

      //Not completed and non Current Progress bar style
      barWithPendingStepCompleteStateIndicatorStyle = RectangleStyle(
          colorStateStyle = MarketStateColors(
              MarketColor(
                  stylesheet.colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateColor
              )
          )
      ),

    //Spacing between the progress and non progress section of the bar
      barCompletedPendingSpacing = 2.mdp
    ),
    progressStepTrackerIndicatorStyle = TrackerIndicatorStyles(
        checkmarkIndicatorStyle = getCheckmarkStyle(
            stylesheet = stylesheet,
            progressColors = progressColors
        ),
        checkmarkCircleStyle = getCircleStyle(
            stylesheet = stylesheet,
            progressColors = progressColors
        ),
        checkmarkIconStyle = getIconStyle(
            stylesheet = stylesheet,
            progressColors = progressColors
        ),
    )
  )
}


/**
 * Builds the checkmark variant. Current and inProgress are circles with a border in that state's
 * progress color and no background. Completed is a circle filled with the completed color, with no
 * border. Each dimension token is converted with mdp before use.
 */
private fun getCheckmarkStyle(
  stylesheet: MarketStylesheet,
  progressColors: TrackerProgressStyleStates<MarketStateColors>
): TrackerProgressStyleStates<MarketTrackerIndicatorStyle> {
  // The three states read different tokens for size, padding and stroke width. Changing one
  // state's token leaves the other two unchanged.
  return TrackerProgressStyleStates(
      current = MarketTrackerIndicatorStyle(
          size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize.mdp,
          padding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding.mdp,
          rectangleStyle = RectangleStyle(
              cornerRadius = MarketRoundedCornerShape.MarketCircleShape,
              borderColor = progressColors.current,
              borderWidth = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth.mdp
          ),
      ),
      inProgress = MarketTrackerIndicatorStyle(
          size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize.mdp,
          padding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding.mdp,
          rectangleStyle = RectangleStyle(
              cornerRadius = MarketRoundedCornerShape.MarketCircleShape,
              borderColor = progressColors.inProgress,
              borderWidth = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth.mdp,
          ),
      ),
      completed = MarketTrackerIndicatorStyle(
          size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize.mdp,
          padding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding.mdp,
          rectangleStyle = RectangleStyle(
              cornerRadius = MarketRoundedCornerShape.MarketCircleShape,
              background = progressColors.completed
          ),
          tintColorStyle = MarketStateColors {
            // The checkmark tint comes from its own color token rather than from progressColors.
            // Changing the completed fill color therefore does not change the tint color.
            normal(
                MarketColor(stylesheet.colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor),
            )
          }
      ),
  )
}

/**
 * Builds the circle variant. Only current sets a border color. inProgress sets a border width but
 * no border color and puts its progress color in tintColorStyle instead. Completed has neither a
 * border color nor a border width, only the circle shape plus its tint.
 */
private fun getCircleStyle(
  stylesheet: MarketStylesheet,
  progressColors: TrackerProgressStyleStates<MarketStateColors>
): TrackerProgressStyleStates<MarketTrackerIndicatorStyle> {
  // Because inProgress and completed carry their colors in tintColorStyle rather than in the
  // RectangleStyle, the drawing code must apply that tint for these two states to appear in color.
  return TrackerProgressStyleStates(
      current = MarketTrackerIndicatorStyle(
          size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantSize.mdp,
          padding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantPadding.mdp,
          rectangleStyle = RectangleStyle(
              cornerRadius = MarketRoundedCornerShape.MarketCircleShape,
              borderColor = progressColors.current,
              borderWidth = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth.mdp
          )
      ),
      inProgress = MarketTrackerIndicatorStyle(
          size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantSize.mdp,
          padding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantPadding.mdp,
          rectangleStyle = RectangleStyle(
              cornerRadius = MarketRoundedCornerShape.MarketCircleShape,
              borderWidth = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth.mdp
          ),
          tintColorStyle = progressColors.inProgress
      ),
      completed = MarketTrackerIndicatorStyle(
          size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantSize.mdp,
          padding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantPadding.mdp,
          rectangleStyle = RectangleStyle(
              cornerRadius = MarketRoundedCornerShape.MarketCircleShape,
          ),
          tintColorStyle = progressColors.completed
      )
  )
}

/**
 * Builds the custom icon variant. No state has a rectangleStyle, so no shape, border or background
 * is set. Each state is only a size, a padding and a tint taken directly from progressColors.
 */
private fun getIconStyle(
  stylesheet: MarketStylesheet,
  progressColors: TrackerProgressStyleStates<MarketStateColors>
): TrackerProgressStyleStates<MarketTrackerIndicatorStyle> {
  // Current and completed get the same emphasis fill tint from progressColors, so in this variant
  // they can differ only in their size and padding tokens.
  return TrackerProgressStyleStates(
      current = MarketTrackerIndicatorStyle(
          size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantSize.mdp,
          padding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantPadding.mdp,
          tintColorStyle = progressColors.current
      ),
      inProgress = MarketTrackerIndicatorStyle(
          size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantSize.mdp,
          padding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantPadding.mdp,
          tintColorStyle = progressColors.inProgress
      ),
      completed = MarketTrackerIndicatorStyle(
          size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantSize.mdp,
          padding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantPadding.mdp,
          tintColorStyle = progressColors.completed
      )
  )
}

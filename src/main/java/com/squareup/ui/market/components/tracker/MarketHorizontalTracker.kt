package com.squareup.ui.market.components.tracker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.marketBackground
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.mappings.mapHorizontalTrackerStyle
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketTrackerIndicatorStyle
import com.squareup.ui.market.core.theme.styles.tracker.TrackerProgressStyleStates
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.DimenModel
import kotlinx.collections.immutable.ImmutableList

/**
 * A horizontal progress tracker: one indicator (drawn by [variant]) and label per step, the steps
 * before [selectedStep] completed, [selectedStep] in progress and the rest pending; with
 * [completed] every step is completed. With [hasBars] a bar joins each step to the next.
 *
 * The steps show all their labels when they fit the width; otherwise, or with [forceCompact], the
 * compact form shows only the label of the selected step.
 */
@Composable
internal fun MarketHorizontalTracker(
  selectedStep: Int,
  steps: ImmutableList<HorizontalTrackerStep>,
  variant: TrackerVariant,
  size: TrackerVariantSize,
  hasBars: Boolean,
  completed: Boolean,
  forceCompact: Boolean,
  modifier: Modifier = Modifier,
  style: MarketHorizontalTrackerStyle =
    mapHorizontalTrackerStyle(size, hasBars, MarketContext.marketStylesheet())
) {
  val properties = TrackerProperties(variant = variant, maxStep = steps.size, completed = completed)
  SubcomposeLayout(modifier) { constraints ->
    val subcomposeScope: SubcomposeMeasureScope = this
    val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
    // The full form is measured at its natural width to see whether it fits.
    val fullForm = if (forceCompact) {
      null
    } else {
      subcompose(TrackerSlot.Full) {
        MarketHorizontalTrackerSteps(
          subcomposeScope = subcomposeScope,
          properties = properties,
          selectedStep = selectedStep,
          steps = steps,
          hasBars = hasBars,
          style = style,
          isCompact = false
        )
      }.map { it.measure(Constraints(maxHeight = constraints.maxHeight)) }
        .takeIf { placeables -> placeables.all { it.width <= constraints.maxWidth } }
    }
    val placeables = fullForm ?: subcompose(TrackerSlot.Compact) {
      MarketHorizontalTrackerSteps(
        subcomposeScope = subcomposeScope,
        properties = properties,
        selectedStep = selectedStep,
        steps = steps,
        hasBars = hasBars,
        style = style,
        isCompact = true
      )
    }.map { it.measure(looseConstraints) }
    val width = (placeables.maxOfOrNull { it.width } ?: 0)
      .coerceIn(constraints.minWidth, constraints.maxWidth)
    val height = (placeables.maxOfOrNull { it.height } ?: 0)
      .coerceIn(constraints.minHeight, constraints.maxHeight)
    layout(width, height) {
      placeables.forEach { it.placeRelative(0, 0) }
    }
  }
}

private enum class TrackerSlot { Full, Compact }

/**
 * The steps of a horizontal tracker in a row, each its indicator over its label, joined by bars
 * when [hasBars]. In the compact form ([isCompact]) only the selected step shows its label. The
 * widths given in the style are turned into pixels with the density of [subcomposeScope], the
 * layout that measures the steps.
 */
@Composable
internal fun MarketHorizontalTrackerSteps(
  subcomposeScope: SubcomposeMeasureScope,
  properties: TrackerProperties,
  selectedStep: Int,
  steps: ImmutableList<HorizontalTrackerStep>,
  hasBars: Boolean,
  style: MarketHorizontalTrackerStyle,
  isCompact: Boolean
) {
  val stepStyle = style.stepStyle
  val toDp: (DimenModel) -> Dp = { dimen ->
    with(subcomposeScope) { dimen.toComposePx(subcomposeScope).toDp() }
  }
  val spacing = if (hasBars) stepStyle.stepSpacingWithBars else stepStyle.stepSpacing
  Row(
    modifier = Modifier.padding(stepStyle.contentPadding.asComposePaddingValues()),
    horizontalArrangement = Arrangement.spacedBy(toDp(spacing)),
    verticalAlignment = Alignment.Top
  ) {
    steps.forEachIndexed { index, step ->
      val progress = getStepProgress(index, selectedStep, properties.completed)
      if (hasBars && index > 0) {
        // The bar before a step is completed once that step has been reached.
        val bar = if (progress == MarketTrackerStepProgress.Pending) {
          style.barStyles.inProgressBar
        } else {
          style.barStyles.completedBar
        }
        TrackerBar(bar, toDp(style.barStyles.currentBarWidthWithBars), toDp)
      }
      val stateDescription = progress.getStateContentDescription()
      val clickModifier = step.onStepSelected?.let { onStepSelected ->
        Modifier.clickable { onStepSelected(index) }
      } ?: Modifier
      Column(
        modifier = Modifier
          .then(clickModifier)
          .widthIn(min = toDp(stepStyle.minimumWidth), max = toDp(stepStyle.maximumWidth))
          .semantics(mergeDescendants = true) { contentDescription = stateDescription },
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        TrackerIndicator(properties.variant, progress, style, toDp)
        if (!isCompact || index == selectedStep) {
          Spacer(Modifier.height(toDp(stepStyle.stepLabelSpacing)))
          MarketLabel(
            text = step.label,
            maxLines = stepStyle.maximumLines,
            style = stepStyle.labelStyles.forProgress(progress)
          )
        }
      }
    }
  }
}

/** The bar joining two steps, [width] wide, drawn as [bar] says. */
@Composable
private fun TrackerBar(bar: MarketDividerStyle, width: Dp, toDp: (DimenModel) -> Dp) {
  Box(
    Modifier
      .padding(vertical = toDp(bar.verticalPadding))
      .width(width)
      .height(toDp(bar.height))
      .background(bar.color.toComposeColor(), RoundedCornerShape(toDp(bar.cornerRadius)))
  )
}

/**
 * The indicator of a step: a checkmark once completed (check variant), a plain circle, or the
 * variant's icon, each in the style of the step's progress.
 */
@Composable
private fun TrackerIndicator(
  variant: TrackerVariant,
  progress: MarketTrackerStepProgress,
  style: MarketHorizontalTrackerStyle,
  toDp: (DimenModel) -> Dp
) {
  val indicators = style.indicatorStyles
  val (indicatorStyle: MarketTrackerIndicatorStyle, painter) = when (variant) {
    TrackerVariant.Check ->
      if (progress == MarketTrackerStepProgress.Completed) {
        indicators.checkmark.forProgress(progress) to checkmarkPainter
      } else {
        indicators.circle.forProgress(progress) to null
      }
    TrackerVariant.Circle -> indicators.circle.forProgress(progress) to null
    is TrackerVariant.Icon -> indicators.icon.forProgress(progress) to variant.painter
  }
  Box(
    Modifier
      .size(toDp(indicatorStyle.size))
      .marketBackground(indicatorStyle.border, null)
      .padding(toDp(indicatorStyle.padding))
  ) {
    if (painter != null) {
      MarketIcon(
        iconTints = indicatorStyle.tintColors,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        painter = painter
      )
    }
  }
}

private val checkmarkPainter: @Composable () -> Painter = { painter(MarketIcons.check) }

/** The style of a step that is completed, in progress (the current step) or still pending. */
private fun <T> TrackerProgressStyleStates<T>.forProgress(progress: MarketTrackerStepProgress): T =
  when (progress) {
    MarketTrackerStepProgress.Completed -> completed
    MarketTrackerStepProgress.InProgress -> current
    MarketTrackerStepProgress.Pending -> inProgress
  }

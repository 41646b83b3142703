package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/**
 * How a dialog anchored to a view looks (a coachmark, a tooltip): its anchor arrow, its appear
 * animation, its size limits, its surface and padding, its offset from the anchor, and whether a
 * tap outside dismisses it.
 */
@Immutable
data class MarketAnchoredDialogStyle(
  val anchorStyle: MarketDialogAnchorStyle,
  val animationStyle: MarketAnchoredDialogAnimationStyle,
  val margin: DimenModel,
  val maxHeight: DimenModel,
  val minWidth: DimenModel = 0.mdp,
  val backgroundShape: RectangleStyle = RectangleStyle(),
  val contentSpacing: DimenModel = 0.mdp,
  val isLightDismissEnabled: Boolean = true,
  val contentPadding: DimenModel = 0.mdp,
  val offset: DimenModel = 0.mdp,
  val hasContainer: Boolean = true
) {
  /** The surface of the dialog. */
  val dialogSurfaceStyle: RectangleStyle get() = backgroundShape

  companion object {
    /** The form that names the surface [dialogSurfaceStyle]. */
    operator fun invoke(
      anchorStyle: MarketDialogAnchorStyle,
      animationStyle: MarketAnchoredDialogAnimationStyle,
      margin: DimenModel,
      maxHeight: DimenModel,
      dialogSurfaceStyle: RectangleStyle,
      contentPadding: DimenModel,
      offset: DimenModel,
      hasContainer: Boolean,
      minWidth: DimenModel = 0.mdp
    ): MarketAnchoredDialogStyle = MarketAnchoredDialogStyle(
      anchorStyle = anchorStyle,
      animationStyle = animationStyle,
      margin = margin,
      maxHeight = maxHeight,
      minWidth = minWidth,
      backgroundShape = dialogSurfaceStyle,
      contentPadding = contentPadding,
      offset = offset,
      hasContainer = hasContainer,
      isLightDismissEnabled = hasContainer
    )
  }
}

/** The arrow of an anchored dialog that points at its anchor. */
@Immutable
data class MarketDialogAnchorStyle(
  val anchorFillColor: MarketColor,
  val anchorHeight: DimenModel,
  val anchorWidth: DimenModel,
  val borderRadius: DimenModel = 0.mdp,
  val offsetX: DimenModel = 0.mdp,
  val offsetY: DimenModel = 0.mdp
) {
  companion object {
    /** An arrow of [size] both ways, filled with [backgroundColor], moved by the offsets. */
    operator fun invoke(
      backgroundColor: MarketColor,
      offsetX: DimenModel,
      offsetY: DimenModel,
      size: DimenModel
    ): MarketDialogAnchorStyle = MarketDialogAnchorStyle(
      anchorFillColor = backgroundColor,
      anchorHeight = size,
      anchorWidth = size,
      offsetX = offsetX,
      offsetY = offsetY
    )
  }
}

/**
 * How an anchored dialog appears and goes: it scales and fades from the start values to the end
 * values, over [animationDurationMillis] or with the springs.
 */
@Immutable
data class MarketAnchoredDialogAnimationStyle(
  val enterFromScale: Float,
  val exitToScale: Float,
  val enterFromAlpha: Float,
  val exitToAlpha: Float,
  val animationDurationMillis: Int,
  val scaleSpringSpec: MarketAnimation,
  val alphaSpringSpec: MarketAnimation,
  val initialScaleX: Float = enterFromScale,
  val initialScaleY: Float = enterFromScale,
  val targetScaleX: Float = exitToScale,
  val targetScaleY: Float = exitToScale
) {
  companion object {
    /** The form that scales each axis on its own. */
    operator fun invoke(
      initialScaleX: Float,
      targetScaleX: Float,
      initialScaleY: Float,
      targetScaleY: Float,
      animationDuration: Int,
      scaleYAnimationSpec: MarketAnimation,
      scaleXAnimationSpec: MarketAnimation
    ): MarketAnchoredDialogAnimationStyle = MarketAnchoredDialogAnimationStyle(
      enterFromScale = minOf(initialScaleX, initialScaleY),
      exitToScale = maxOf(targetScaleX, targetScaleY),
      enterFromAlpha = 0f,
      exitToAlpha = 1f,
      animationDurationMillis = animationDuration,
      scaleSpringSpec = scaleYAnimationSpec,
      alphaSpringSpec = scaleXAnimationSpec,
      initialScaleX = initialScaleX,
      initialScaleY = initialScaleY,
      targetScaleX = targetScaleX,
      targetScaleY = targetScaleY
    )
  }
}

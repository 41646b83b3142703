/*
 * Styles partial modal overlays and the scrim laid under them. The overlay mapping builds one
 * animation and one container, then uses both in two layouts. One is a default layout for narrow
 * viewports; the other is a single breakpoint layout from the regular horizontal size class
 * threshold up. The two differ only in margin, padding and width. The overlay manager mapping
 * reuses the partial modal enter easing and duration for the scrim's animation, with a default
 * spring.
 */
package com.squareup.ui.market.core.theme.mappings.overlays

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.getBezierPoints
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayLayoutStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketOverlayManagerStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalAnimation
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf

/** What a partial modal overlay is styled by: whether its width follows its content. */
data class PartialModalOverlayInput(
  val sizeWidthToContent: Boolean = false
)

/**
 * Partial modal overlay: on narrow viewports it fills the width with the narrow-viewport buffer
 * around it; from the regular size class on it takes the medium-viewport width (or its content's
 * width) with the medium-viewport buffer.
 */
internal fun MarketStylesheet.mapPartialModalOverlayStyle(
  input: PartialModalOverlayInput
): MarketModalOverlayStyle {
  /**
   * Shared by both layouts, so crossing the breakpoint does not change how the modal enters or
   * exits. The background animation starts at 0.9 scale, and both transitions pair the token
   * easing and duration with a NORMAL-stiffness spring.
   */
  val animation = ModalAnimation(
    animateEnterAndExit = true,
    backgroundAnimation = ModalAnimation.ScaleInOut(initialScale = 0.9f),
    enterTransition = MarketAnimation(
      easing = getBezierPoints(animationTokens.modalPartialAnimationEnterTransitionEasing),
      duration = animationTokens.modalPartialAnimationEnterTransitionDuration,
      springConfig = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL)
    ),
    exitTransition = MarketAnimation(
      easing = getBezierPoints(animationTokens.modalPartialAnimationExitTransitionEasing),
      duration = animationTokens.modalPartialAnimationExitTransitionDuration,
      springConfig = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL)
    )
  )
  /**
   * Surface 20 fill with a fixed 12 mdp corner radius rather than a token, also shared by both
   * layouts.
   */
  val container = RectangleStyle(
    backgroundColor = MarketStateColors(MarketColor(colorTokens.coreSurface20Color)),
    cornerRadius = 12.mdp
  )
  /**
   * Viewports below coreHorizontalSizeClassRegularThreshold take defaultLayout: full width, with
   * the narrow-viewport buffer tokens as margin and the narrow-viewport padding tokens inside.
   * From the threshold up, the one breakpoint layout applies, built from the medium-viewport
   * tokens. Both layouts lock scrolling while the modal shows.
   */
  return MarketModalOverlayStyle(
    defaultLayout = MarketModalOverlayLayoutStyle(
      margin = FourDimenModel.of(
        horizontal = dimenTokens.modalPartialNarrowViewportHorizontalScreenBufferSize.mdp,
        vertical = dimenTokens.modalPartialNarrowViewportVerticalScreenBufferSize.mdp
      ),
      padding = FourDimenModel.of(
        horizontal = dimenTokens.modalPartialNarrowViewportHorizontalPaddingSize.mdp,
        vertical = dimenTokens.modalPartialNarrowViewportVerticalPaddingSize.mdp
      ),
      width = ModalWidth.Fill,
      lockScrollWhileModalDisplayed = true,
      overlayContainer = container,
      animation = animation
    ),
    breakpoints = persistentListOf(
      dimenTokens.coreHorizontalSizeClassRegularThreshold.mdp to MarketModalOverlayLayoutStyle(
        margin = FourDimenModel.of(
          horizontal = dimenTokens.modalPartialMediumViewportHorizontalScreenBufferSize.mdp,
          vertical = dimenTokens.modalPartialMediumViewportVerticalScreenBufferSize.mdp
        ),
        padding = FourDimenModel.of(
          horizontal = dimenTokens.modalPartialMediumViewportHorizontalPaddingSize.mdp,
          vertical = dimenTokens.modalPartialMediumViewportVerticalPaddingSize.mdp
        ),
        width = if (input.sizeWidthToContent) {
          // Only the wide layout reads sizeWidthToContent; on narrow viewports the modal fills the
          // width whatever the input says.
          ModalWidth.WrapContent
        } else {
          // The default input, false, lands here: a fixed width from the medium-viewport width
          // token.
          ModalWidth.Fixed(dimenTokens.modalPartialMediumViewportWidth.mdp)
        },
        lockScrollWhileModalDisplayed = true,
        overlayContainer = container,
        animation = animation
      )
    )
  )
}

/** The overlay manager dims what lies under a modal overlay with the surface overlay color. */
internal fun MarketStylesheet.mapMarketOverlayManagerStyle(): MarketOverlayManagerStyle =
  MarketOverlayManagerStyle(
    scrimColor = MarketColor(colorTokens.coreSurfaceOverlayColor),
    scrimAnimation = MarketAnimation(
      easing = getBezierPoints(animationTokens.modalPartialAnimationEnterTransitionEasing),
      duration = animationTokens.modalPartialAnimationEnterTransitionDuration,
      springConfig = MarketAnimation.SpringSpec()
    )
  )

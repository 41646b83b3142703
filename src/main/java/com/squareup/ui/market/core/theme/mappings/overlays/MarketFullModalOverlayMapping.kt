/*
 * Builds a fill-width overlay style that starts at the top and locks scrolling behind it. It has a
 * default layout driven by narrow-viewport padding tokens plus one breakpoint layout keyed by the
 * regular horizontal size-class threshold. The two layouts differ only in their padding tokens.
 * Both share enter and exit animations that are built once from the full-modal animation tokens
 * with a FAST spring.
 */
package com.squareup.ui.market.core.theme.mappings.overlays

import com.squareup.ui.internal.annotations.InternalMarketApi
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.getBezierPoints
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayLayoutStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalAnimation
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.market.core.theme.styles.overlays.OverlayStartYPlacement
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf

@InternalMarketApi
public fun mapFullModalOverlayStyle(sheet: MarketStylesheet): MarketModalOverlayStyle {
  // This animation is created once and passed to both layouts, so the default and breakpoint
  // layouts always animate identically. Changing this value changes both layouts.
  val modalFullAnimationEnterTransition = MarketAnimation(
    easing = getBezierPoints(easeName = sheet.animationTokens.modalFullAnimationEnterTransitionEasing),
    duration = sheet.animationTokens.modalFullAnimationEnterTransitionDuration,
    springConfig = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST)
  )
  // Exit has its own easing and duration tokens, so its timing can differ from enter while it
  // keeps the same FAST stiffness.
  val modalFullAnimationExitTransition = MarketAnimation(
    easing = getBezierPoints(easeName = sheet.animationTokens.modalFullAnimationExitTransitionEasing),
    duration = sheet.animationTokens.modalFullAnimationExitTransitionDuration,
    springConfig = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST)
  )
  // The single breakpoint pairs coreHorizontalSizeClassRegularThreshold with a layout that swaps
  // the narrow padding tokens for the medium ones and otherwise matches defaultLayout. Any edit to
  // one layout's margin, width, container or animation must be repeated in the other to keep them
  // aligned. Each FourDimenModel.of call receives the horizontal token first and the vertical
  // token second. viewPortPadding is omitted, so the constructor's default applies.
  return MarketModalOverlayStyle(
    startYPlacement = OverlayStartYPlacement.TOP,
    defaultLayout = MarketModalOverlayLayoutStyle(
      margin = FourDimenModel.of(0.mdp),
      padding = FourDimenModel.of(
        sheet.dimenTokens.modalFullNarrowViewportHorizontalPaddingSize.mdp,
        sheet.dimenTokens.modalFullNarrowViewportVerticalPaddingSize.mdp
      ),
      width = ModalWidth.Fill,
      lockScrollWhileModalDisplayed = true,
      overlayContainer =
      RectangleStyle(
        background = MarketStateColors(normal = MarketColor(sheet.colorTokens.coreSurface20Color)),

      ),
      animation = ModalAnimation(
        overlayAppearDirection = null,
        animateEnterAndExit = true,
        backgroundAnimation = ModalAnimation.ScaleInOut(initialScale = 0.75f),
        enterTransition = modalFullAnimationEnterTransition,
        exitTransition = modalFullAnimationExitTransition
      )
    ),
    breakpoints = persistentListOf(
      sheet.dimenTokens.coreHorizontalSizeClassRegularThreshold.mdp to MarketModalOverlayLayoutStyle(
        margin = FourDimenModel.of(0.mdp),
        padding = FourDimenModel.of(
          sheet.dimenTokens.modalFullMediumViewportHorizontalPaddingSize.mdp,
          sheet.dimenTokens.modalFullMediumViewportVerticalPaddingSize.mdp
        ),
        width = ModalWidth.Fill,
        lockScrollWhileModalDisplayed = true,
        overlayContainer =
        RectangleStyle(
          background = MarketStateColors(normal = MarketColor(sheet.colorTokens.coreSurface20Color))
        ),
        animation = ModalAnimation(
          overlayAppearDirection = null,
          animateEnterAndExit = true,
          backgroundAnimation = ModalAnimation.ScaleInOut(initialScale = 0.75f),
          enterTransition = modalFullAnimationEnterTransition,
          exitTransition = modalFullAnimationExitTransition
        )
      )
    )
  )
}

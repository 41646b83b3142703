/*
 * Builds a dialog overlay style that starts centered, with one default layout and no breakpoints.
 * That layout has a fixed 464.mdp width, spacing200 margin on every side, no padding, and a
 * surface20 background with 12.mdp corners. Scrolling behind the dialog stays unlocked. Enter and
 * exit transitions take easing and duration from the dialog animation tokens with a NORMAL spring,
 * and the background scales in from 75%.
 */
package com.squareup.ui.market.core.theme.mappings.overlays

import com.squareup.ui.internal.annotations.InternalMarketApi
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.getBezierPoints
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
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

/**
 * Unlike the other overlay mappings, the background and margin come from sheet.colors and
 * sheet.spacings rather than raw tokens, and the width is a literal instead of a token.
 * viewPortPadding is omitted, so the constructor's default value applies.
 */
@InternalMarketApi
public fun mapDialogModalOverlayStyle(sheet: MarketStylesheet): MarketModalOverlayStyle =
  MarketModalOverlayStyle(
    breakpoints = persistentListOf(),
    startYPlacement = OverlayStartYPlacement.CENTER,
    defaultLayout = MarketModalOverlayLayoutStyle(
      margin = FourDimenModel.of(sheet.spacings.spacing200),
      padding = FourDimenModel.of(0.mdp),
      width = ModalWidth.Fixed(464.mdp),
      lockScrollWhileModalDisplayed = false,
      overlayContainer = RectangleStyle(
        background = MarketStateColors { normal(sheet.colors.surface20) },
        borderRadius = 12.mdp,
      ),
      animation = ModalAnimation(
        backgroundAnimation = ModalAnimation.ScaleInOut(initialScale = 0.75f),
        animateEnterAndExit = true,
        enterTransition = MarketAnimation(
          easing = getBezierPoints(sheet.animationTokens.modalDialogAnimationEnterTransitionEasing),
          duration = sheet.animationTokens.modalDialogAnimationEnterTransitionDuration,
          springConfig = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL)
        ),
        exitTransition = MarketAnimation(
          easing = getBezierPoints(sheet.animationTokens.modalDialogAnimationExitTransitionEasing),
          duration = sheet.animationTokens.modalDialogAnimationExitTransitionDuration,
          springConfig = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL)
        )
      )
    )
  )

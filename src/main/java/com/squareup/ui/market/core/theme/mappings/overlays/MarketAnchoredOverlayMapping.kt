/*
 * Builds an overlay style from the stylesheet's modal popover tokens, with a single default layout
 * and no width breakpoints. The layout has a fixed, token-sized width, no margin or padding, a
 * token background with token-sized rounded corners, and it leaves scrolling behind the overlay
 * unlocked. Enter and exit transitions reuse the dialog animation tokens, and the background
 * scales in from 75%.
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
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf

/**
 * The breakpoints list is empty, so defaultLayout is the only layout at every width.
 * startYPlacement is null, so this style sets no vertical start position, and viewPortPadding is
 * 2.mdp. Easing and duration come from the same modalDialog tokens as mapDialogModalOverlayStyle,
 * so editing those tokens changes both styles.
 */
@InternalMarketApi
public fun mapAnchoredOverlayStyle(sheet: MarketStylesheet): MarketModalOverlayStyle =
  MarketModalOverlayStyle(
    startYPlacement = null,
    breakpoints = persistentListOf(),
    defaultLayout = MarketModalOverlayLayoutStyle(
      margin = FourDimenModel.of(0.mdp),
      padding = FourDimenModel.of(0.mdp),
      width = ModalWidth.Fixed(sheet.dimenTokens.modalPopoverWideViewportMinWidthSize.mdp),
      lockScrollWhileModalDisplayed = false,
      overlayContainer = RectangleStyle(
        background = MarketStateColors(normal = MarketColor(sheet.colorTokens.modalPopoverBackgroundColor)),
        borderRadius = sheet.dimenTokens.modalPopoverBorderRadius.mdp
      ),
      animation = ModalAnimation(
        animateEnterAndExit = true,
        backgroundAnimation = ModalAnimation.ScaleInOut(initialScale = 0.75f),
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
    ),
    viewPortPadding = 2.mdp
  )

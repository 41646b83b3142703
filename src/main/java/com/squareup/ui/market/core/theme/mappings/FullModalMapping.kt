/*
 * Builds the full modal style from the stylesheet's color, dimension and animation tokens. The
 * default layout and the one threshold entry are both fill-width, fullscreen, zero-margin layouts
 * on a surface-20 background with a 12 corner radius. They differ only in that one takes the
 * narrow and the other the medium viewport padding tokens. The enter and exit animations each pair
 * a token easing and duration with a fast spring.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.getBezierPoints
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketModalLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.overlays.ModalWidth
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlinx.collections.immutable.persistentListOf

/**
 * Maps the full modal tokens of [MarketStylesheet] to a [MarketModalStyle].
 */
internal fun mapFullModalStyle(stylesheet: MarketStylesheet): MarketModalStyle {
  // The overlay color comes straight from the core surface overlay token and has no per-state
  // variants.
  val overlayColor = MarketColor(stylesheet.colorTokens.coreSurfaceOverlayColor)

  // This layout is passed as the default alongside the threshold list, and it is the only place
  // the narrow viewport padding tokens enter the style.
  val default = MarketModalLayoutStyle(
    margins = FourDimenModel.of(0.mdp),
    padding = FourDimenModel.of(
      horizontal = stylesheet.dimenTokens.modalFullNarrowViewportHorizontalPaddingSize.mdp,
      vertical = stylesheet.dimenTokens.modalFullNarrowViewportVerticalPaddingSize.mdp
    ),
    width = ModalWidth.Fill,
    fullscreen = true,
    background = RectangleStyle(
      MarketStateColors(MarketColor(stylesheet.colorTokens.coreSurface20Color)),
      cornerRadius = 12.mdp
    )
  )

  // Holds one pair: the regular size-class threshold width and a layout that copies the default
  // except for its medium viewport padding. A change to any shared field has to be made in both
  // layouts to keep them matching.
  val thresholds = persistentListOf(
    stylesheet.dimenTokens.coreHorizontalSizeClassRegularThreshold.mdp to MarketModalLayoutStyle(
      margins = FourDimenModel.of(0.mdp),
      padding = FourDimenModel.of(
        horizontal = stylesheet.dimenTokens.modalFullMediumViewportHorizontalPaddingSize.mdp,
        vertical = stylesheet.dimenTokens.modalFullMediumViewportVerticalPaddingSize.mdp
      ),
      width = ModalWidth.Fill,
      fullscreen = true,
      background = RectangleStyle(
        MarketStateColors(MarketColor(stylesheet.colorTokens.coreSurface20Color)),
        cornerRadius = 12.mdp
      )
    )
  )

  // The overlay, thresholds and default are passed by position, so their order must match the
  // constructor's parameters.
  return MarketModalStyle(
    overlayColor,
    thresholds,
    default,
    enterAnimation = MarketAnimation(
      easing = stylesheet.animationTokens.modalFullAnimationEnterTransitionEasing.getBezierPoints(),
      duration = stylesheet.animationTokens.modalFullAnimationEnterTransitionDuration,
      MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST)
    ),
    exitAnimation = MarketAnimation(
      easing = stylesheet.animationTokens.modalFullAnimationExitTransitionEasing.getBezierPoints(),
      duration = stylesheet.animationTokens.modalFullAnimationExitTransitionDuration,
      MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST)
    )
  )
}

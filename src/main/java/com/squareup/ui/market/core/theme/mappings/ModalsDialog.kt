/*
 * Builds the modal dialog style from stylesheet spacings and colors plus fixed sizes.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.mdp

/**
 * Width is capped at a fixed 464.mdp, and the background corner radius is a fixed 12.mdp. Content,
 * outer-button and icon padding and the animation base distance all read spacing400, so changing
 * that spacing moves all four. The background sets only the normal-state color, surface20.
 */
internal fun mapDialogStyle(stylesheet: MarketStylesheet): MarketModalDialogStyle =
  MarketModalDialogStyle(
    maxWidth = 464.mdp,
    horizontalPadding = stylesheet.spacings.spacing200,
    dimAlpha = 0.8f,
    backgroundStyle = RectangleStyle(
      color = MarketStateColors { normal(stylesheet.colors.surface20) },
      cornerRadius = 12.mdp
    ),
    animationBaseDistance = stylesheet.spacings.spacing400,
    contentPadding = stylesheet.spacings.spacing400,
    outerButtonsPadding = stylesheet.spacings.spacing400,
    iconPadding = stylesheet.spacings.spacing400,
    showAnimation = MarketAnimation(
      MarketAnimation.SpringSpec(stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL)
    ),
    hideAnimation = MarketAnimation(
      MarketAnimation.SpringSpec(stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL)
    )
  )

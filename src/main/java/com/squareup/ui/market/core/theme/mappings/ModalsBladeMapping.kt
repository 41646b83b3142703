/*
 * Builds the blade modal style from the stylesheet's modal-blade color and dimension tokens, plus
 * a few fixed values.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Wide-viewport padding takes each of the four sides from its own token through
 * FourDimenModel.absolute. Mobile padding is a fixed 20.mdp that is not tied to any token. Show
 * and hide each build their own spring with normal stiffness, so changing one leaves the other as
 * it was.
 */
internal fun mapBladeStyle(stylesheet: MarketStylesheet): ModalsBladeStyle = ModalsBladeStyle(
  background = RectangleStyle(
    color = MarketStateColors(MarketColor(stylesheet.colorTokens.modalBladeBackgroundColor))
  ),
  wideContentPadding = FourDimenModel.absolute(
    left = stylesheet.dimenTokens.modalBladeWideViewportPaddingLeftSize.mdp,
    top = stylesheet.dimenTokens.modalBladeWideViewportPaddingTopSize.mdp,
    right = stylesheet.dimenTokens.modalBladeWideViewportPaddingRightSize.mdp,
    bottom = stylesheet.dimenTokens.modalBladeWideViewportPaddingBottomSize.mdp
  ),
  mobileContentPadding = 20.mdp,
  wideContentWidth = stylesheet.dimenTokens.modalBladeWideViewportWidthSize.mdp,
  wideContentDimAlpha = -1f,
  showAnimation = MarketAnimation(
    MarketAnimation.SpringSpec(
      stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL
    )
  ),
  hideAnimation = MarketAnimation(
    MarketAnimation.SpringSpec(
      stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL
    )
  )
)

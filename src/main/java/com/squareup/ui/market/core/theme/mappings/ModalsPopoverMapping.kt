/*
 * Maps the stylesheet's popover tokens to the style used for popovers on wide viewports. The
 * colors, paddings, sizes and corner radius all come from colorTokens and dimenTokens. The anchor
 * margin and both animations are fixed in the code instead.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.ModalsPopoverStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Every token is read through the stylesheet receiver opened by with. The anchor margin is fixed
 * at 8. The appear scale is a percentage token converted by UnitFraction.fromPercentage.
 */
internal fun mapWideViewportPopoverStyle(stylesheet: MarketStylesheet): ModalsPopoverStyle {
  with(stylesheet) {
    // Enter and exit share one fast spring with no easing or duration. The background's second
    // state color is built from 0 and paired with a 0 size, not with tokens.
    return ModalsPopoverStyle(
        backgroundStyle = RectangleStyle(
            MarketStateColors(MarketColor(colorTokens.modalPopoverBackgroundColor)),
            MarketStateColors(MarketColor(0)),
            0.mdp,
            dimenTokens.modalPopoverBorderRadius.mdp
        ),
        wideViewportPadding = FourDimenModel.absolute(
            left = dimenTokens.modalPopoverWideViewportPaddingLeftSize.mdp,
            top = dimenTokens.modalPopoverWideViewportPaddingTopSize.mdp,
            right = dimenTokens.modalPopoverWideViewportPaddingRightSize.mdp,
            bottom = dimenTokens.modalPopoverWideViewportPaddingBottomSize.mdp
        ),
        wideViewportAnchorMargin = 8.mdp,
        wideViewportMaxHeight = dimenTokens.modalPopoverWideViewportMaxHeightSize.mdp,
        wideViewportMinWidth = dimenTokens.modalPopoverWideViewportMinWidthSize.mdp,
        appearAnimationScalePercentage = UnitFraction.fromPercentage(dimenTokens.modalPopoverAppearAnimationPercentage),
        enterAnim = MarketAnimation(
            MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST)
        ),
        exitAnim = MarketAnimation(
            MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST)
        )
    )
  }
}

/*
 * Builds the modal sheet style for wide and narrow viewports from stylesheet tokens. Both
 * functions fill the same ModalSheetStyle fields from the same overlay, background, handle and
 * animation tokens. Both also use the height fraction defined at the bottom of the file. They
 * differ only in corner shape, maximum width and which padding and bottom-margin tokens they read.
 * A change to any shared part must be made in both functions, or the two sheets will drift apart.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Wide sheets get a fixed maximum width of 464 and a shape built from a single radius argument.
 * They read the wide-viewport padding and bottom-margin tokens.
 */
internal fun mapWideViewportSheetStyle(stylesheet: MarketStylesheet): ModalSheetStyle {
  with(stylesheet) {
    // Enter and exit pair the stylesheet's easing and moderate speed with a normal-stiffness
    // spring. The handle's padding sets only top and bottom, from the handle tokens. Both of these
    // are repeated unchanged in the narrow mapping.
    return ModalSheetStyle(
        maxHeightFraction = MaxHeightFraction,
        maxWidth = 464.mdp,
        overlayStyle = MarketColor(colorTokens.coreSurfaceOverlayColor),
        sheetStyle = RectangleStyle(
            MarketRoundedCornerShape(dimenTokens.modalSheetBorderRadius.mdp),
            MarketStateColors(MarketColor(colorTokens.modalSheetBackgroundColor))
        ),
        handleStyle = ModalSheetStyle.HandleStyle(
            sheetStyle = RectangleStyle(
                MarketRoundedCornerShape(dimenTokens.modalSheetHandleBorderRadius.mdp),
                MarketStateColors(MarketColor(colorTokens.modalSheetHandleBackgroundColor))
            ),
            width = dimenTokens.modalSheetHandleWidth.mdp,
            height = dimenTokens.modalSheetHandleHeight.mdp,
            padding = FourDimenModel.absolute(
                top = dimenTokens.modalSheetHandlePaddingTopSize.mdp,
                bottom = dimenTokens.modalSheetHandlePaddingBottomSize.mdp
            )
        ),
        padding = FourDimenModel.absolute(
            left = dimenTokens.modalSheetWideViewportPaddingLeftSize.mdp,
            top = dimenTokens.modalSheetWideViewportPaddingTopSize.mdp,
            right = dimenTokens.modalSheetWideViewportPaddingRightSize.mdp,
            bottom = dimenTokens.modalSheetWideViewportPaddingBottomSize.mdp,
        ),
        marginBottom = dimenTokens.modalSheetWideViewportMarginBottomSize.mdp,
        enterAnim = MarketAnimation(
            easing = animations.enter.easing,
            duration = animations.enter.speedModerate,
            springConfig = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL)
        ),
        exitAnim = MarketAnimation(
            easing = animations.exit.easing,
            duration = animations.exit.speedModerate,
            springConfig = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL)
        )
    )
  }
}

/**
 * Narrow sheets pass 0 as maxWidth and read the narrow-viewport padding and bottom-margin tokens.
 * They round only the top corners by passing the radius token twice.
 */
internal fun mapNarrowViewportSheetStyle(stylesheet: MarketStylesheet): ModalSheetStyle {
  with(stylesheet) {
    // The fields are in a different order than in the wide mapping, with maxWidth after the
    // handle. This has no effect because every argument is passed by name.
    return ModalSheetStyle(
        maxHeightFraction = MaxHeightFraction,
        overlayStyle = MarketColor(colorTokens.coreSurfaceOverlayColor),
        sheetStyle = RectangleStyle(
            // Only the top corners are rounded.
            MarketRoundedCornerShape(
                dimenTokens.modalSheetBorderRadius.mdp,
                dimenTokens.modalSheetBorderRadius.mdp
            ),
            MarketStateColors(MarketColor(colorTokens.modalSheetBackgroundColor))
        ),
        handleStyle = ModalSheetStyle.HandleStyle(
            sheetStyle = RectangleStyle(
                MarketRoundedCornerShape(dimenTokens.modalSheetHandleBorderRadius.mdp),
                MarketStateColors(MarketColor(colorTokens.modalSheetHandleBackgroundColor))
            ),
            width = dimenTokens.modalSheetHandleWidth.mdp,
            height = dimenTokens.modalSheetHandleHeight.mdp,
            padding = FourDimenModel.absolute(
                top = dimenTokens.modalSheetHandlePaddingTopSize.mdp,
                bottom = dimenTokens.modalSheetHandlePaddingBottomSize.mdp
            )
        ),
        maxWidth = 0.mdp,
        padding = FourDimenModel.absolute(
            left = dimenTokens.modalSheetNarrowViewportPaddingLeftSize.mdp,
            top = dimenTokens.modalSheetNarrowViewportPaddingTopSize.mdp,
            right = dimenTokens.modalSheetNarrowViewportPaddingRightSize.mdp,
            bottom = dimenTokens.modalSheetNarrowViewportPaddingBottomSize.mdp
        ),
        marginBottom = dimenTokens.modalSheetNarrowViewportMarginBottomSize.mdp,
        enterAnim = MarketAnimation(
            easing = animations.enter.easing,
            duration = animations.enter.speedModerate,
            springConfig = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL)
        ),
        exitAnim = MarketAnimation(
            easing = animations.exit.easing,
            duration = animations.exit.speedModerate,
            springConfig = MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.NORMAL)
        )
    )
  }
}

/**
 * Both sheet mappings use this value, so their height caps stay equal. As a fraction, 1f is the
 * whole of the height it is applied to.
 */
private const val MaxHeightFraction = 1f

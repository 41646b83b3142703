/*
 * Builds the partial modal style from stylesheet tokens. It has one layout mode keyed at the
 * regular horizontal size-class threshold, plus a default layout that the inline comment ties to
 * widths under that threshold. The wide mode has rounded corners and is not anchored vertically.
 * The default layout fills the width, anchors vertically and has square corners. The only choice
 * left to the caller is whether the wide layout wraps its content or uses a fixed token width.
 * Enter and exit transitions share a normal-stiffness spring and differ only in their easing and
 * duration tokens.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.animation.bezierPoints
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
 * Style for partial (non-modes) modals in the theme.
 *
 * With this wide viewport style, the modal is constrained to fixed width, and positioned with a
 * predictable bit of padding around all edges of the screen.
 */
internal fun mapWideViewportPartialModalStyle(
  stylesheet: MarketStylesheet,
  input: PartialModalInput
): MarketModalStyle = MarketModalStyle(
  overlay = MarketColor(stylesheet.colorTokens.coreSurfaceOverlayColor),
  modes = persistentListOf(
      (stylesheet.dimenTokens.coreHorizontalSizeClassRegularThreshold.mdp to MarketModalLayoutStyle(
        screenBufferSize =
        FourDimenModel.of(
          horizontal = stylesheet.dimenTokens.modalPartialMediumViewportHorizontalScreenBufferSize.mdp,
          vertical = stylesheet.dimenTokens.modalPartialMediumViewportVerticalScreenBufferSize.mdp,
        ),
        contentPaddingSize =
        FourDimenModel.of(
          horizontal = stylesheet.dimenTokens.modalPartialMediumViewportHorizontalPaddingSize.mdp,
          vertical = stylesheet.dimenTokens.modalPartialMediumViewportVerticalPaddingSize.mdp,
        ),
        width = if (input.sizeWidthToContent) {
          // Only the wide mode reads sizeWidthToContent. The default layout below always uses
          // Fill, so this flag has no effect in that layout.
          ModalWidth.WrapContent
        } else {
          // This is the case when the flag is false, its default in PartialModalInput. The width
          // is the medium-viewport width token converted with mdp, so changing that token resizes
          // every wide partial modal that does not wrap its content.
          ModalWidth.Fixed(stylesheet.dimenTokens.modalPartialMediumViewportWidth.mdp)
        },
        anchorVertically = false,
        background = RectangleStyle(
          fillColor = MarketStateColors(MarketColor(stylesheet.colorTokens.coreSurface20Color)),
          cornerRadius = 12.mdp
        )
      )),
  ),
  // Mobile styles (under coreHorizontalSizeClassRegularThreshold) screen buffers and
  // padding is same for all modes.
  defaultLayout = MarketModalLayoutStyle(
    screenBufferSize =
    FourDimenModel.of(
      horizontal = stylesheet.dimenTokens.modalPartialNarrowViewportHorizontalScreenBufferSize.mdp,
      vertical = stylesheet.dimenTokens.modalPartialNarrowViewportVerticalScreenBufferSize.mdp,
    ),
    contentPaddingSize =
    FourDimenModel.of(
      horizontal = stylesheet.dimenTokens.modalPartialNarrowViewportHorizontalPaddingSize.mdp,
      vertical = stylesheet.dimenTokens.modalPartialNarrowViewportVerticalPaddingSize.mdp,
    ),
    width = ModalWidth.Fill,
    anchorVertically = true,
    background = RectangleStyle(
      fillColor = MarketStateColors(MarketColor(stylesheet.colorTokens.coreSurface20Color)),
      cornerRadius = 0.mdp
    )
  ),
  enterTransition = MarketAnimation(
    easing = stylesheet.animationTokens.modalPartialAnimationEnterTransitionEasing.bezierPoints,
    duration = stylesheet.animationTokens.modalPartialAnimationEnterTransitionDuration,
    springConfig = MarketAnimation.SpringSpec(
      stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL
    )
  ),
  exitTransition = MarketAnimation(
    easing = stylesheet.animationTokens.modalPartialAnimationExitTransitionEasing.bezierPoints,
    duration = stylesheet.animationTokens.modalPartialAnimationExitTransitionDuration,
    springConfig = MarketAnimation.SpringSpec(
      stiffness = MarketAnimation.SpringSpec.Stiffness.NORMAL
    )
  )
)

/*
 * Builds the tooltip's styles from a MarketStylesheet. One function styles the callout body, its
 * text and its links; the other styles the anchored dialog that positions and animates the
 * tooltip. Both functions take the callout or dialog background from the inverse surface color
 * token and the corners from the popover border radius token, so the two surfaces match. Each
 * function reads only the stylesheet and returns a new style, so they can be called in any order.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.components.defaults.PopoverDefaults
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogAnimationStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogAnchorStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Creates a [MarketTooltipStyle] based on the given [MarketStylesheet].
 */
internal fun mapTooltipStyle(stylesheet: MarketStylesheet): MarketTooltipStyle {
  // The link style comes from the inverse stylesheet, keyed by small size and normal variant, so
  // the links match the inverse surface background set below.
  val tertiaryStyle = stylesheet.inverse.textLinkGroupStyles[TextLinkStyleInputs(
    size = TextLink.Size.SMALL,
    variant = TextLink.Variant.NORMAL
  )]

  return MarketTooltipStyle(
    simpleCalloutStyle = RectangleStyle(
      backgroundColors = MarketStateColors {
        // Only the normal state gets a color here, so the callout has no separate pressed or
        // disabled background.
        normal(MarketColor(stylesheet.colorTokens.coreSurfaceInverseColor))
      },
      borderWidth = 0.mdp,
      cornerRadius = stylesheet.dimenTokens.modalPopoverBorderRadius.mdp
    ),
    contentPadding = FourDimenModel.of(
      horizontal = 12.mdp,
      vertical = 12.mdp
    ),
    anchorSize = 8.mdp,
    anchorRadius = 4.mdp,
    textLinkStyle = tertiaryStyle.copy(
      textLinkStyle = tertiaryStyle.textLinkStyle.copy(
        colors = MarketStateColors {
          // Only the link colors are replaced, with the inverse text color. All other link
          // properties are kept from the looked-up style, and the copy's alpha is set to 0.3f.
          normal(stylesheet.colors.textInverse)
        }
      ),
      alpha = 0.3f
    ),
    labelStyle = stylesheet.inverse.textStyles[MarketLabelType.PARAGRAPH_20]
  )
}

/**
 * A mapper function to transform set of component tokens to [MarketAnchoredDialogStyle].
 */
internal fun mapTooltipDialogStyle(
  stylesheet: MarketStylesheet
): MarketAnchoredDialogStyle {
  // The anchor uses the same inverse surface color as the dialog surface, so the pointer and the
  // body read as one shape.
  val anchorBackgroundColor = MarketColor(stylesheet.colorTokens.coreSurfaceInverseColor)

  val anchorStyle = MarketDialogAnchorStyle(
    backgroundColor = anchorBackgroundColor,
    offsetX = 0.mdp,
    offsetY = 0.mdp,
    size = 8.mdp
  )

  // The dialog uses a padding of 8 on every side, while the callout style uses 12 horizontally and
  // vertically.
  val contentPadding = 8.mdp

  val margin = 0.mdp

  val maxHeight = stylesheet.dimenTokens.modalPopoverWideViewportMaxHeightSize.mdp

  // Border width is zero, so the border color has no visible effect.
  val surfaceStyle = RectangleStyle(
    backgroundColors = MarketStateColors(MarketColor(stylesheet.colorTokens.coreSurfaceInverseColor)),
    borderColors = MarketStateColors(MarketColor(0)),
    borderWidth = 0.mdp,
    cornerRadius = stylesheet.dimenTokens.modalPopoverBorderRadius.mdp
  )

  val offset = 8.mdp

  // Only a COMPACT horizontal size class disables the container. Every other size class sets it to
  // true.
  val hasContainer = stylesheet.sizeClass.horizontal != MarketHorizontalSizeClass.COMPACT

  // X scales from NONE to FULL, while Y starts at the fraction given by the appear-animation
  // percentage token. Both axes use a FAST spring.
  val animationStyle = MarketAnchoredDialogAnimationStyle(
    initialScaleX = UnitFraction.NONE.value,
    targetScaleX = UnitFraction.FULL.value,
    initialScaleY = UnitFraction.fromPercentage(
      stylesheet.dimenTokens.modalPopoverAppearAnimationPercentage
    ).value,
    targetScaleY = UnitFraction.FULL.value,
    animationDuration = PopoverDefaults.moderateTransitionDuration,
    scaleYAnimationSpec = MarketAnimation(
      MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST)
    ),
    scaleXAnimationSpec = MarketAnimation(
      MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST)
    )
  )

  return MarketAnchoredDialogStyle(
    anchorStyle = anchorStyle,
    animationStyle = animationStyle,
    dialogSurfaceStyle = surfaceStyle,
    contentPadding = contentPadding,
    margin = margin,
    maxHeight = maxHeight,
    offset = offset,
    hasContainer = hasContainer
  )
}

/*
 * Builds the coachmark's style objects from a MarketStylesheet and CoachmarkStyleInputs.
 * mapCoachmarkStyle assembles the content style: padding, image, header, footer and background.
 * mapCoachmarkDialogStyle builds the anchored dialog container around that content: anchor,
 * animation, size limits and dismiss behaviour. Most child styles for text, pills, icon buttons
 * and text links come from the inverse stylesheet. Every surface fill comes from the regular
 * stylesheet's coreSurfaceInverseColor token. Neither function keeps state, so each call derives a
 * fresh style only from its arguments.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.components.defaults.PopoverDefaults
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.CoachmarkStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogAnimationStyle
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkFooterStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkImageStyle
import com.squareup.ui.market.core.theme.styles.MarketCoachmarkStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogAnchorStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

internal fun mapCoachmarkStyle(
  stylesheet: MarketStylesheet,
  inputs: CoachmarkStyleInputs
): MarketCoachmarkStyle {
  // Content is drawn on an inverse surface, so its child styles are resolved from the inverse
  // stylesheet so that they contrast with that fill.
  val inverseStylesheet = stylesheet.inverse

  // A small beta pill, passed to the header as its accessory.
  val pillAccessoryStyle = inverseStylesheet.pillStyle.get(
      PillStyleInputs(
          size = Pill.Size.SMALL,
          variant = Pill.Variant.BETA
      )
  )

  // The step indicator label is the inverse PARAGRAPH_20 style recoloured to coreText20Color. Its
  // line height also sets the footer's minimum height, which falls back to 0.mdp when the line
  // height is null.
  val stepIndicatorLabelStyle = inverseStylesheet.textStyles.get(MarketLabelType.PARAGRAPH_20)
      .copy(
          colors = MarketStateColors(normal = MarketColor(inverseStylesheet.colorTokens.coreText20Color))
      )
  val textLinkStyleInput = TextLinkStyleInputs(
      size = TextLink.Size.MEDIUM,
      variant = TextLink.Variant.NORMAL
  )
  val textLinkStyleInverted = inverseStylesheet.textLinkGroupStyles[textLinkStyleInput]
  // The progress link group starts from the inverse medium link group. It is recoloured with the
  // regular stylesheet's textInverse and drawn at 0.3 alpha, so it appears muted beside the step
  // label.
  val progressIndicatorTextLinkGroupStyle = textLinkStyleInverted.copy(
      textLinkStyle = textLinkStyleInverted.textLinkStyle.copy(
          colors = MarketStateColors { normal(stylesheet.colors.textInverse) }
      ),
      alpha = 0.3f
  )

  // The coachmark dialog style is looked up twice for the same inputs. The width takes that
  // style's minWidth, not a maximum. The bottom padding of 4 is smaller than the 16 on the other
  // sides because the footer adds its own 8 of padding.
  return MarketCoachmarkStyle(
      width = inverseStylesheet.coachmarkDialogStyle.get(inputs).minWidth,
      maxHeight = inverseStylesheet.coachmarkDialogStyle[inputs].maxHeight,
      contentPadding = FourDimenModel.relative(
          start = 16.mdp,
          top = 16.mdp,
          end = 16.mdp,
          bottom = 4.mdp
      ),
      backgroundShape =
        RectangleStyle(
            colors = MarketStateColors {
              // This is the same surface token used for the dialog background and the anchor fill,
              // so the content and its container share one colour.
              normal(MarketColor(stylesheet.colorTokens.coreSurfaceInverseColor))
            },
            borderWidth = 0.mdp,
            cornerRadius = stylesheet.dimenTokens.modalPopoverBorderRadius.mdp
        ),
      contentSpacing = 12.mdp,
      titleStyle = inverseStylesheet.textStyles[MarketLabelType.PARAGRAPH_20],
      imageStyle = MarketCoachmarkImageStyle(
          aspectRatio = 3f / 2f,
          cornerRadius = 12.mdp,
      ),
      headerStyle = MarketCoachmarkHeaderStyle(
          contentSpacing = 8.mdp,
          titleTextStyle = inverseStylesheet.textStyles[MarketLabelType.SEMIBOLD_20],
          closeButtonStyle = inverseStylesheet.iconButtonStyles[
              IconButtonStyleInputs(
                  size = IconButton.Size.SMALL,
                  rank = IconButton.Rank.PRIMARY,
                  variant = IconButton.Variant.NORMAL
              )
          ].copy(
              MarketStateColors {
                // This fill colour is the first positional argument to copy. The null and 24.mdp
                // after it bind by position to the next two parameters of the icon button style,
                // so reordering that class's properties would change what they set.
                normal(MarketColor(inverseStylesheet.colorTokens.coreFill10Color))
              },
              null,
              24.mdp,
          ),
          pillAccessoryStyle = pillAccessoryStyle
      ),
      footerStyle = MarketCoachmarkFooterStyle(
          minHeight = stepIndicatorLabelStyle.textStyle.lineHeight?.value ?: 0.mdp,
          contentPadding = FourDimenModel.relative(8.mdp),
          stepIndicatorLabelStyle = stepIndicatorLabelStyle,
          textLinkGroupStyle = progressIndicatorTextLinkGroupStyle
      )
  )
}

/**
 * This function maps the [CoachmarkStyleInputs] to an appropriate [MarketAnchoredDialogStyle]
 */
internal fun mapCoachmarkDialogStyle(
  stylesheet: MarketStylesheet,
  inputs: CoachmarkStyleInputs
): MarketAnchoredDialogStyle {
  // When the anchor is shown, the pointer is 12 tall and 24 wide. When it is not, both sizes are
  // 0, so no pointer takes up space.
  val (anchorHeight, anchorWidth) = if (inputs.showAnchor) {
    12.mdp to 24.mdp
  } else {
    0.mdp to 0.mdp
  }
  // Scale animates from NONE on enter to FULL on exit. Alpha enters from the appear-percentage
  // token and exits to FULL. Both use FAST springs over the moderate popover duration.
  return MarketAnchoredDialogStyle(
      anchorStyle = MarketDialogAnchorStyle(
          anchorFillColor = MarketColor(stylesheet.colorTokens.coreSurfaceInverseColor),
          anchorHeight = anchorHeight,
          anchorWidth = anchorWidth,
          borderRadius = 16.mdp
      ),
      animationStyle = MarketAnchoredDialogAnimationStyle(
          enterFromScale = UnitFraction.NONE.value,
          exitToScale = UnitFraction.FULL.value,
          enterFromAlpha = UnitFraction.fromPercentage(
              percentage = stylesheet.dimenTokens.modalPopoverAppearAnimationPercentage
          ).value,
          exitToAlpha = UnitFraction.FULL.value,
          animationDurationMillis = PopoverDefaults.moderateTransitionDuration,
          scaleSpringSpec = MarketAnimation(MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST)),
          alphaSpringSpec = MarketAnimation(MarketAnimation.SpringSpec(MarketAnimation.SpringSpec.Stiffness.FAST)),
      ),
      margin = 8.mdp,
      minWidth = if (stylesheet.sizeClass.horizontal == MarketHorizontalSizeClass.COMPACT) {
        // Compact horizontal size classes get a 300 minimum width; all other size classes get 400.
        300.mdp
      } else {
        400.mdp
      },
      maxHeight = if (stylesheet.sizeClass.horizontal == MarketHorizontalSizeClass.COMPACT) {
        400.mdp
      } else {
        // Outside compact width, the fixed 400 height cap is replaced by the wide-viewport token.
        // Light dismiss is also enabled only outside compact width.
        stylesheet.dimenTokens.modalPopoverWideViewportMaxHeightSize.mdp
      },
      backgroundShape = RectangleStyle(
          colors = MarketStateColors(normal = MarketColor(stylesheet.colorTokens.coreSurfaceInverseColor)),
          // Fully transparent border.
          borderColors = MarketStateColors(normal = MarketColor(0)),
          borderWidth = 0.mdp,
          cornerRadius = stylesheet.dimenTokens.modalPopoverBorderRadius.mdp,
      ),
      contentSpacing = 8.mdp,
      isLightDismissEnabled = stylesheet.sizeClass.horizontal != MarketHorizontalSizeClass.COMPACT
  )
}

/*
 * Builds toast styles from a stylesheet: one service-level style for spacing and width, plus a
 * per-type MarketToastStyle. For each ToastType, mapToastStyle looks up an icon and a set of
 * colors in parallel when tables. It then combines them with the PARAGRAPH_30 label style, the
 * medium normal text link group style and fixed layout dimensions. INFO, SUCCESS and WARNING share
 * inverse surface, text, dismiss and divider colors and differ only in icon, icon tint and
 * progress color, while ERROR and INSIGHT have their own palettes. Each stylesheet lookup is cast,
 * so entries of the expected types must be present.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.dimension.unscaled
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketToastLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketToastServiceStyle
import com.squareup.ui.market.core.theme.styles.MarketToastStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.model.resources.mdp

/**
 * The gap and vertical offset come from spacing tokens, but the maximum width is a fixed 600 mdp
 * whatever the stylesheet holds.
 */
internal fun mapToastServiceStyle(stylesheet: MarketStylesheet): MarketToastServiceStyle {
  return MarketToastServiceStyle(
    toastGap = stylesheet.spacings.spacing300,
    statusToastVerticalOffset = stylesheet.spacings.spacing200,
    statusToastMaxWidth = 600.mdp,
  )
}

internal fun mapToastStyle(
  stylesheet: MarketStylesheet,
  type: ToastType,
): MarketToastStyle {
  // ERROR and WARNING share the same icon. They differ in tint and background: ERROR is fillWhite
  // on criticalFill, WARNING is warningFill on surfaceInverse.
  fun iconFor(
    type: ToastType,
  ): MarketIcon {
    return when (type) {
      ToastType.ERROR -> MarketIcons.exclamationCircle
      ToastType.INSIGHT -> MarketIcons.lightningBolt
      ToastType.INFO -> MarketIcons.iCircle
      ToastType.SUCCESS -> MarketIcons.checkmarkCircle
      ToastType.WARNING -> MarketIcons.exclamationCircle
    }
  }

  // Each color table is a when over the enum with no else branch, so adding a ToastType fails to
  // compile until every table handles it.
  val backgroundColor = when (type) {
    ToastType.ERROR -> stylesheet.colors.criticalFill
    ToastType.INSIGHT -> stylesheet.colors.surface10
    ToastType.INFO,
    ToastType.SUCCESS,
    ToastType.WARNING -> stylesheet.colors.surfaceInverse
  }
  // One tint feeds both the banner's iconTint and the toast's iconColor.
  val iconTint = when (type) {
    ToastType.ERROR -> stylesheet.colors.fillWhite
    ToastType.INSIGHT -> stylesheet.colors.extended.purpleFill
    ToastType.INFO -> stylesheet.colors.emphasisFill
    ToastType.SUCCESS -> stylesheet.colors.successFill
    ToastType.WARNING -> stylesheet.colors.warningFill
  }
  // textColor styles the banner paragraphs and the dismiss button text. dismissColor is used only
  // for the banner's dismissTextColor, and it differs from textColor only for INFO, SUCCESS and
  // WARNING.
  val textColor = when (type) {
    ToastType.ERROR -> stylesheet.colors.textWhite
    ToastType.INSIGHT -> stylesheet.colors.fill10
    ToastType.INFO,
    ToastType.SUCCESS,
    ToastType.WARNING -> stylesheet.colors.textInverse
  }
  val dismissColor = when (type) {
    ToastType.ERROR -> stylesheet.colors.textWhite
    ToastType.INSIGHT -> stylesheet.colors.fill10
    ToastType.INFO,
    ToastType.SUCCESS,
    ToastType.WARNING -> stylesheet.colors.fillInverse
  }
  // The link color is shared by the banner's text link and the action button's text.
  val textLinkColor = when (type) {
    ToastType.ERROR -> stylesheet.colors.textWhite
    ToastType.INSIGHT -> stylesheet.colors.extended.purpleText
    ToastType.INFO,
    ToastType.SUCCESS,
    ToastType.WARNING -> stylesheet.colors.textInverse
  }
  // The divider color goes both into the banner's text link group style and into the toast's own
  // dividerColor.
  val dividerColor = when (type) {
    ToastType.ERROR -> stylesheet.colors.fillWhite
    ToastType.INSIGHT -> stylesheet.colors.fill10
    ToastType.INFO,
    ToastType.SUCCESS,
    ToastType.WARNING -> stylesheet.colors.fillInverse
  }
  // For every type except ERROR, the progress color equals the icon tint. ERROR uses fill10 here
  // while its icon tint is fillWhite.
  val progressColor = when (type) {
    ToastType.ERROR -> stylesheet.colors.fill10
    ToastType.INSIGHT -> stylesheet.colors.extended.purpleFill
    ToastType.INFO -> stylesheet.colors.emphasisFill
    ToastType.SUCCESS -> stylesheet.colors.successFill
    ToastType.WARNING -> stylesheet.colors.warningFill
  }
  // Only the resource id of the icon is kept, because the banner style takes the icon as an id.
  val icon = iconFor(type).resId

  // Both text styles are built the same way: the PARAGRAPH_30 label style copied with only its
  // normal text color replaced. The cast throws if that entry is missing or of another type.
  val multiLineTextStyle = (stylesheet.textStyles[MarketLabelType.PARAGRAPH_30] as MarketLabelStyle).copy(
    textColor = MarketStateColors { normal(textColor) }
  )
  val singleLineTextStyle = (stylesheet.textStyles[MarketLabelType.PARAGRAPH_30] as MarketLabelStyle).copy(
    textColor = MarketStateColors { normal(textColor) }
  )

  // The banner reuses the medium normal text link group style, copied so that its link color and
  // divider color follow the toast type while its other settings stay as the stylesheet defines
  // them. The layout dimensions are fixed values that do not depend on the stylesheet. The
  // background has a 6 mdp radius, while the layout style carries a separate 8 mdp cornerRadius.
  // The action button uses the semibold30 typography in the link color.
  return MarketToastStyle(
    type = type,
    bannerStyle = MarketBannerStyle(
      icon = icon,
      backgroundColor = 0,
      iconTint = iconTint,
      multiLineTextStyle = multiLineTextStyle,
      singleLineTextStyle = singleLineTextStyle,
      textLinkStyle = (stylesheet.textLinkGroupStyles[
        TextLinkStyleInputs(TextLink.Size.MEDIUM, TextLink.Variant.NORMAL)
      ] as MarketTextLinkGroupStyle).let { groupStyle ->
        groupStyle.copy(
          textLinkStyle = groupStyle.textLinkStyle.copy(
            textColor = MarketStateColors { normal(textLinkColor) },
          ),
          dividerColor = dividerColor
        )
      },
      dismissTextColor = MarketStateColors { normal(dismissColor) },
      borderStyle = RectangleStyle(),
      layoutStyle = bannerStyleLayout(stylesheet),
    ),
    layoutStyle = MarketToastLayoutStyle(
      topBottomPadding = 24.mdp,
      actionLineHeight = 16.mdp,
      contentCollapsedHeight = 24.mdp,
      tinyToastContentVerticalPadding = 12.mdp,
      singleLineContentHeight = 1.mdp,
      cornerRadius = 8.mdp,
      progressIndicatorHeight = 4.mdp,
      sameLineVerticalLayoutStyle = MarketToastLayoutStyle.SameLine(
        dismissLineHeight = 8.mdp,
        verticalSpacing = 8.mdp,
        textLinkStartPadding = 16.mdp,
      ),
      twoButtonsBelowLayoutStyle = MarketToastLayoutStyle.TwoButtonsBelow(
        iconSize = 20.mdp,
        textLinkVerticalPadding = 12.mdp,
        buttonSpacing = 8.mdp,
      ),
      eachButtonBelowLayoutStyle = MarketToastLayoutStyle.EachButtonBelow(
        iconSize = 20.mdp,
        textLinkPadding = 0.mdp,
        buttonSpacing = 8.mdp,
      ),
    ),
    backgroundStyle = RectangleStyle(
      backgroundColor = MarketStateColors { normal(backgroundColor) },
      cornerRadius = 6.mdp,
    ),
    iconColor = iconTint,
    dividerColor = dividerColor,
    progressColor = progressColor,
    dismissButtonTextStyle = (stylesheet.textStyles[MarketLabelType.PARAGRAPH_30] as MarketLabelStyle).copy(
      textColor = MarketStateColors { normal(textColor) },
    ),
    textLinkActionButtonStyle = MarketButtonStyle(
      textStyle = stylesheet.typographies.semibold30,
      textColor = MarketStateColors { normal(textLinkColor) },
      backgroundStyle = RectangleStyle(
        // Transparent background for the action button
        backgroundColor = MarketStateColors { normal(MarketColor(0)) },
        cornerRadius = 6.mdp,
      ),
      layoutStyle = ButtonLayoutStyle(
        stylesheet.dimenTokens.buttonSmallSizeMinimumHeight.mdp,
        unscaled,
        12.mdp,
        0.mdp,
        0.mdp,
      ),
    ),
  )
}

/*
 * Turns an InlineStatus variant into a MarketInlineStatusStyle by reading the stylesheet's color,
 * dimension and typography tokens. Four parallel when expressions pick the variant's text color,
 * icon color, icon resource and content-description string. Text size, icon size and icon-to-text
 * spacing come from the same normal-size tokens for every variant. The whens have no else branch,
 * so a new variant must be handled in each of them before the code compiles.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketInlineStatusStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

internal fun mapInlineStatusStyle(
  stylesheet: MarketStylesheet,
  variant: InlineStatus.Variant
): MarketInlineStatusStyle {
  val colorTokens = stylesheet.colorTokens
  val dimenTokens = stylesheet.dimenTokens
  val typography = stylesheet.typographies

  // Each variant reads its own text-color token and wraps that single color in MarketStateColors;
  // for example ERROR yields inlineStatusErrorVariantTextColor.
  val mappedTextColor = when (variant) {
    InlineStatus.Variant.SUCCESS -> MarketStateColors(
      MarketColor(colorTokens.inlineStatusSuccessVariantTextColor)
    )
    InlineStatus.Variant.WARNING -> MarketStateColors(
      MarketColor(colorTokens.inlineStatusWarningVariantTextColor)
    )
    InlineStatus.Variant.ERROR -> MarketStateColors(
      MarketColor(colorTokens.inlineStatusErrorVariantTextColor)
    )
    InlineStatus.Variant.INFO -> MarketStateColors(
      MarketColor(colorTokens.inlineStatusInfoVariantTextColor)
    )
  }

  // Icon colors come from separate icon tokens, so the text and icon of one variant can differ in
  // color.
  val mappedIconColor = when (variant) {
    InlineStatus.Variant.SUCCESS -> MarketStateColors(
      MarketColor(colorTokens.inlineStatusSuccessVariantIconColor)
    )
    InlineStatus.Variant.WARNING -> MarketStateColors(
      MarketColor(colorTokens.inlineStatusWarningVariantIconColor)
    )
    InlineStatus.Variant.ERROR -> MarketStateColors(
      MarketColor(colorTokens.inlineStatusErrorVariantIconColor)
    )
    InlineStatus.Variant.INFO -> MarketStateColors(
      MarketColor(colorTokens.inlineStatusInfoVariantIconColor)
    )
  }

  // Starts from paragraph20 and replaces only the font size, which comes from the normal-size
  // token through msp; the variant's text color is carried in the label style.
  val mappedTextStyle = MarketLabelStyle(
    textStyle = typography.paragraph20.copy(
      fontSize = MarketFontSize(
        value = dimenTokens.inlineStatusNormalSizeTextSize.msp
      )
    ),
    color = mappedTextColor,
  )

  // An Int resource id from MarketIcons rather than an icon object; for example WARNING gives the
  // exclamation-triangle icon's id.
  val icon: Int = when (variant) {
    InlineStatus.Variant.SUCCESS -> MarketIcons.checkmarkCircle.resId
    InlineStatus.Variant.WARNING -> MarketIcons.exclamationTriangle.resId
    InlineStatus.Variant.ERROR -> MarketIcons.exclamationCircle.resId
    InlineStatus.Variant.INFO -> MarketIcons.iCircle.resId
  }

  // String resource id passed as contentDescription, so each variant carries its own status
  // string.
  val contentDescription: Int = when (variant) {
    InlineStatus.Variant.SUCCESS -> R.string.market_inline_status_success
    InlineStatus.Variant.WARNING -> R.string.market_inline_status_warning
    InlineStatus.Variant.ERROR -> R.string.market_inline_status_error
    InlineStatus.Variant.INFO -> R.string.market_inline_status_info
  }

  // Icon width and height read the same token, so the icon is always square.
  return MarketInlineStatusStyle(
    textStyle = mappedTextStyle,
    iconColor = mappedIconColor,
    icon = icon,
    contentDescription = contentDescription,
    iconSize = MarketSize(
      width = dimenTokens.inlineStatusNormalSizeIconSize.mdp,
      height = dimenTokens.inlineStatusNormalSizeIconSize.mdp
    ),
    iconTextSpacing = dimenTokens.inlineStatusNormalSizeSpacingHorizontal.mdp
  )
}

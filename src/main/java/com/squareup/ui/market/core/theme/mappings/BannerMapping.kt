/*
 * Builds the complete visual style for a banner of one Banner.Type from the stylesheet's color,
 * dimension and text tokens. The type picks its own background, border, icon, text and text-link
 * colors, plus an icon drawable and its description string. Every other value comes from tokens
 * that do not vary by type: button spacing and separator, dismiss button colors, border width and
 * radius, and the layout from bannerStyleLayout. The function keeps no state, and each call builds
 * new style objects from whatever tokens the stylesheet holds at that moment.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.properties.Banner
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.graphics.scaleOpacity
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketBannerLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import kotlin.math.roundToInt

/**
 * Inside with(stylesheet), colorTokens, dimenTokens, textStyles and textLinkStyles all resolve
 * against the given stylesheet. Each when is exhaustive over Banner.Type, so a new type fails to
 * compile until every branch below handles it. Banner.Type.Error reads the tokens named
 * "critical".
 */
fun mapBannerStyle(stylesheet: MarketStylesheet, type: Banner.Type): MarketBannerStyle = with(stylesheet) {
  val backgroundColor = MarketColor(
      when (type) {
        Banner.Type.Info -> colorTokens.bannerInfoVariantBackgroundColor
        Banner.Type.Success -> colorTokens.bannerSuccessVariantBackgroundColor
        Banner.Type.Warning -> colorTokens.bannerWarningVariantBackgroundColor
        Banner.Type.Error -> colorTokens.bannerCriticalVariantBackgroundColor
        Banner.Type.Insight -> colorTokens.bannerInsightVariantBackgroundColor
      }
  )
  val borderColor = MarketColor(
      when (type) {
        Banner.Type.Info -> colorTokens.bannerInfoVariantBorderColor
        Banner.Type.Success -> colorTokens.bannerSuccessVariantBorderColor
        Banner.Type.Warning -> colorTokens.bannerWarningVariantBorderColor
        Banner.Type.Error -> colorTokens.bannerCriticalVariantBorderColor
        Banner.Type.Insight -> colorTokens.bannerInsightVariantBorderColor
      }
  )
  // These three are declared without values and assigned together in one when. The compiler then
  // checks that every branch sets each of them exactly once, which keeps an icon, its color and
  // its description from drifting apart.
  val iconColor: MarketColor
  val iconResourceId: Int
  val iconDescriptionResourceId: Int
  when (type) {
    Banner.Type.Info -> {
      iconColor = MarketColor(colorTokens.bannerInfoVariantIconColor)
      iconResourceId = R.drawable.market_i_circle
      iconDescriptionResourceId = R.string.market_banner_info
    }
    Banner.Type.Success -> {
      iconColor = MarketColor(colorTokens.bannerSuccessVariantIconColor)
      iconResourceId = R.drawable.market_checkmark_circle
      iconDescriptionResourceId = R.string.market_banner_success
    }
    Banner.Type.Warning -> {
      iconColor = MarketColor(colorTokens.bannerWarningVariantIconColor)
      iconResourceId = R.drawable.market_exclamation_triangle
      iconDescriptionResourceId = R.string.market_banner_warning
    }
    Banner.Type.Error -> {
      iconColor = MarketColor(colorTokens.bannerCriticalVariantIconColor)
      iconResourceId = R.drawable.market_exclamation_circle
      iconDescriptionResourceId = R.string.market_banner_error
    }
    Banner.Type.Insight -> {
      iconColor = MarketColor(colorTokens.bannerInsightVariantIconColor)
      iconResourceId = R.drawable.market_lightning_bolt
      iconDescriptionResourceId = R.string.market_banner_insight
    }
  }
  val textColor = MarketColor(
      when (type) {
        Banner.Type.Info -> colorTokens.bannerInfoVariantTextColor
        Banner.Type.Success -> colorTokens.bannerSuccessVariantTextColor
        Banner.Type.Warning -> colorTokens.bannerWarningVariantTextColor
        Banner.Type.Error -> colorTokens.bannerCriticalVariantTextColor
        Banner.Type.Insight -> colorTokens.bannerInsightVariantTextColor
      }
  )
  // The text link takes five per-type colors (normal, pressed, hovered, focused and disabled).
  // They are passed positionally to MarketStateColors further down in the order normal, disabled,
  // pressed, focused, hovered, so that order must be kept if the list changes.
  val textLinkColor = MarketColor(
      when (type) {
        Banner.Type.Info -> colorTokens.bannerInfoVariantNormalStateTextLinkTextColor
        Banner.Type.Success -> colorTokens.bannerSuccessVariantNormalStateTextLinkTextColor
        Banner.Type.Warning -> colorTokens.bannerWarningVariantNormalStateTextLinkTextColor
        Banner.Type.Error -> colorTokens.bannerCriticalVariantNormalStateTextLinkTextColor
        Banner.Type.Insight -> colorTokens.bannerInsightVariantNormalStateTextLinkTextColor
      }
  )
  val textLinkColorPressed = MarketColor(
      when (type) {
        Banner.Type.Info -> colorTokens.bannerInfoVariantPressedStateTextLinkTextColor
        Banner.Type.Success -> colorTokens.bannerSuccessVariantPressedStateTextLinkTextColor
        Banner.Type.Warning -> colorTokens.bannerWarningVariantPressedStateTextLinkTextColor
        Banner.Type.Error -> colorTokens.bannerCriticalVariantPressedStateTextLinkTextColor
        Banner.Type.Insight -> colorTokens.bannerInsightVariantPressedStateTextLinkTextColor
      }
  )
  val textLinkColorHovered = MarketColor(
      when (type) {
        Banner.Type.Info -> colorTokens.bannerInfoVariantHoverStateTextLinkTextColor
        Banner.Type.Success -> colorTokens.bannerSuccessVariantHoverStateTextLinkTextColor
        Banner.Type.Warning -> colorTokens.bannerWarningVariantHoverStateTextLinkTextColor
        Banner.Type.Error -> colorTokens.bannerCriticalVariantHoverStateTextLinkTextColor
        Banner.Type.Insight -> colorTokens.bannerInsightVariantHoverStateTextLinkTextColor
      }
  )
  val textLinkColorFocused = MarketColor(
      when (type) {
        Banner.Type.Info -> colorTokens.bannerInfoVariantFocusedStateTextLinkTextColor
        Banner.Type.Success -> colorTokens.bannerSuccessVariantFocusedStateTextLinkTextColor
        Banner.Type.Warning -> colorTokens.bannerWarningVariantFocusedStateTextLinkTextColor
        Banner.Type.Error -> colorTokens.bannerCriticalVariantFocusedStateTextLinkTextColor
        Banner.Type.Insight -> colorTokens.bannerInsightVariantFocusedStateTextLinkTextColor
      }
  )
  val textLinkColorDisabled = MarketColor(
      when (type) {
        Banner.Type.Info -> colorTokens.bannerInfoVariantDisabledStateTextLinkTextColor
        Banner.Type.Success -> colorTokens.bannerSuccessVariantDisabledStateTextLinkTextColor
        Banner.Type.Warning -> colorTokens.bannerWarningVariantDisabledStateTextLinkTextColor
        Banner.Type.Error -> colorTokens.bannerCriticalVariantDisabledStateTextLinkTextColor
        Banner.Type.Insight -> colorTokens.bannerInsightVariantDisabledStateTextLinkTextColor
      }
  )
  // The title and body copy the stylesheet's shared text styles and replace only their colors.
  // Both give only a normal-state color, so for every banner type the two share the same text
  // color.
  val titleStyle = textStyles[MarketLabelType.SEMIBOLD_30].copy(
      colors = MarketStateColors {
        normal(textColor)
      }
  )
  val bodyStyle = textStyles[MarketLabelType.PARAGRAPH_30].copy(
      colors = MarketStateColors {
        normal(textColor)
      }
  )
  // Text links inside a banner are start-aligned with no minimum height or padding.
  val textLinkStyle = textLinkStyles[TextLinkStyleInputs(size = TextLink.Size.MEDIUM, variant = TextLink.Variant.NORMAL)].copy(
      colors = MarketStateColors(textLinkColor, textLinkColorDisabled, textLinkColorPressed, textLinkColorFocused, textLinkColorHovered),
      textAlignment = MarketTextAlignment.Start,
      minHeight = 0.mdp,
      padding = FourDimenModel.of(0.mdp)
  )
  // The link style and dimension tokens are passed positionally. The same bannerButtonSpacing
  // token fills both spacing arguments, and the separator width and height come from separate
  // tokens. The separator color has its opacity scaled by a color token, and the last argument is
  // always 1f.
  val buttonStyle = MarketTextLinkGroupStyle(
      textLinkStyle,
      dimenTokens.bannerButtonSpacing.mdp,
      dimenTokens.bannerButtonSpacing.mdp,
      dimenTokens.bannerButtonSeparatorWidth.mdp,
      dimenTokens.bannerButtonSeparatorHeight.mdp,
      MarketColor(colorTokens.bannerButtonSeparatorColor).scaleOpacity(colorTokens.bannerButtonSeparatorOpacity),
      1f
  )
  // The dismiss button colors use only pressed and normal, and the same two tokens serve every
  // banner type.
  val dismissButtonStyle = MarketStateColors {
    pressed(
        MarketColor(colorTokens.bannerDismissButtonPressedStateColor)
    )
    normal(
        MarketColor(colorTokens.bannerDismissButtonNormalStateColor)
    )
  }
  // Arguments are positional and must follow MarketBannerStyle's parameter order: icon,
  // description, icon color, title, body, buttons, dismiss colors, container rectangle, layout.
  MarketBannerStyle(
      iconResourceId,
      iconDescriptionResourceId,
      iconColor,
      titleStyle,
      bodyStyle,
      buttonStyle,
      dismissButtonStyle,
      RectangleStyle(
          MarketStateColors(backgroundColor),
          MarketStateColors {
            // The background is built from one color through the MarketStateColors constructor,
            // while the border sets only its normal state through the builder. The border radius
            // is rounded before conversion; for example, 7.6 becomes 8 and 7.4 becomes 7.
            // roundToInt throws on NaN.
            normal(borderColor)
          },
          dimenTokens.bannerBorderWidth.mdp,
          dimenTokens.bannerBorderRadius.roundToInt().mdp
      ),
      bannerStyleLayout()
  )
}

/**
 * This is an extension on MarketStylesheet and does not depend on the banner type, so any caller
 * with a stylesheet can get the same layout. The padding is built from the horizontal and vertical
 * tokens. The remaining three tokens set the icon, content and multiline spacing in positional
 * order.
 */
fun MarketStylesheet.bannerStyleLayout(): MarketBannerLayoutStyle =
  MarketBannerLayoutStyle(
      FourDimenModel.of(dimenTokens.bannerHorizontalPadding.mdp, dimenTokens.bannerVerticalPadding.mdp),
      dimenTokens.bannerIconSpacing.mdp,
      dimenTokens.bannerContentSpacing.mdp,
      dimenTokens.bannerMultilineSpacing.mdp
  )

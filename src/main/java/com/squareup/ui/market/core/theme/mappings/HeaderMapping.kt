/*
 * Builds the header and screen content styles, both padded by the viewport's size class. Each
 * reads sizeClassTokenWord once and splices it into its token names. The header style takes its
 * buttons from the shared button and icon button builders, so it changes whenever they do.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.ScreenContent
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.IconButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.model.resources.mdp

/**
 * Builds the header style from the header tokens: its background is the screen's surface, its
 * title, subtitle and paragraph take the header text colors, and its padding those of the viewport's
 * size class.
 */
internal fun MarketStylesheet.mapHeaderStyle(): MarketHeaderStyle {
  val sizeClass = sizeClassTokenWord
  // Looks up the size-class key first, then the generic key, then 16. With name Top and size class
  // word W, the chain is headerTopPaddingWSizeClassSize, then headerTopPaddingSize, then 16. The
  // generic lookup runs on every call because it is passed as an argument.
  val padding = { name: String ->
    dimenTokens.dimenNamed(
      "header${name}Padding${sizeClass}SizeClassSize",
      dimenTokens.dimenNamed("header${name}PaddingSize", 16.mdp)
    )
  }
  // The fade duration is read as a number from the dimension tokens first and from the animation
  // tokens second, with 240 last, then widened to Long. The top content's minimum height borrows
  // the medium icon button's height token.
  return MarketHeaderStyle(
    backgroundColor = colors.surface5,
    dividerColor = colorTokens.colorNamed("headerDividerColor") ?: colors.divider10,
    dividerHeight = dimenTokens.dimenNamed("headerDividerSize", 1.mdp),
    topTextFadeDuration = dimenTokens.numberNamed(
      "headerMainTextTransitionDuration",
      animationTokens.numberNamed("headerMainTextTransitionDuration", 240)
    ).toLong(),
    textStyle = typographies.heading30,
    textColor = MarketStateColors(colorTokens.colorNamed("headerMainTextTextColor") ?: colors.text10),
    subTextStyle = typographies.paragraph30,
    subTextColor = MarketStateColors(colorTokens.colorNamed("headerSubTextTextColor") ?: colors.text20),
    paragraphTextStyle = typographies.paragraph30,
    paragraphTextColor = MarketStateColors(colors.text10),
    buttonGroupStyle = MarketHeaderStyle.ButtonGroupStyle(
      primaryButton = mapButtonStyle(
        this,
        ButtonStyleInputs(Button.Size.MEDIUM, Button.Rank.PRIMARY, Button.Variant.NORMAL)
      ),
      secondaryButton = mapButtonStyle(
        this,
        ButtonStyleInputs(Button.Size.MEDIUM, Button.Rank.SECONDARY, Button.Variant.NORMAL)
      ),
      iconButton = mapIconButtonStyle(
        IconButtonStyleInputs(IconButton.Size.MEDIUM, IconButton.Rank.SECONDARY, IconButton.Variant.NORMAL)
      ),
      spacing = spacings.spacing100
    ),
    layout = MarketHeaderStyle.Layout(
      topPadding = padding("Top"),
      bottomPadding = padding("Bottom"),
      horizontalPadding = padding("Horizontal"),
      textNavButtonVerticalSpace = dimenTokens.dimenNamed("headerNavIconButtonSpacingBottomSize", 8.mdp),
      topContentMinHeight = dimenTokens.dimenNamed("iconButtonMediumSizeMinimumHeight", 48.mdp),
      topTextMinWidth = dimenTokens.dimenNamed("headerMainTextMinimumWidth", 0.mdp),
      textSpacing = dimenTokens.dimenNamed("headerSubTextSpacingBottomSize", 8.mdp)
    )
  )
}

/**
 * Builds the style of screen content of a [width]: padded at the sides as the viewport's size
 * class says; regular content no wider than the medium viewport, wide content as wide as it gets.
 */
internal fun mapScreenContentStyle(
  stylesheet: MarketStylesheet,
  width: ScreenContent.ContentWidth
): MarketScreenContentStyle = with(stylesheet) {
  val sizeClass = sizeClassTokenWord
  // Horizontal padding reads the header's size-class key, so content lines up with a header that
  // finds that token. When the token is absent, the fallback here is spacing200, not the header's
  // generic key or 16.
  MarketScreenContentStyle(
    contentHorizontalPadding = dimenTokens.dimenNamed(
      "headerHorizontalPadding${sizeClass}SizeClassSize",
      spacings.spacing200
    ),
    contentVerticalPadding = spacings.spacing200,
    maxWidth = when (width) {
      // Regular content is capped at the wide size class threshold token, or at 800 when that
      // token is absent. Wide content passes null instead of a width.
      ScreenContent.ContentWidth.Regular -> dimenTokens.dimenNamed("coreHorizontalSizeClassWideThreshold", 800.mdp)
      ScreenContent.ContentWidth.Wide -> null
    }
  )
}

package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a banner looks: its icon (a drawable and its description, by resource id) and the icon's
 * color, its title and body, its text link buttons, the colors of its dismiss button, its
 * background rectangle and its layout.
 */
@Immutable
data class MarketBannerStyle(
  val iconResourceId: Int,
  val iconDescriptionResourceId: Int,
  val iconColor: MarketColor,
  val titleStyle: MarketLabelStyle,
  val bodyStyle: MarketLabelStyle,
  val buttonStyle: MarketTextLinkGroupStyle,
  val dismissButtonStyle: MarketStateColors,
  val backgroundStyle: RectangleStyle,
  val layoutStyle: MarketBannerLayoutStyle
) {
  companion object {
    /**
     * The form a toast gives: the icon drawable [icon] tinted [iconTint], a background color int
     * (0 leaves the [borderStyle] fill), the text style for one line and for more lines, the text
     * links and the color of the dismiss text.
     */
    operator fun invoke(
      icon: Int,
      backgroundColor: Int,
      iconTint: MarketColor,
      multiLineTextStyle: MarketLabelStyle,
      singleLineTextStyle: MarketLabelStyle,
      textLinkStyle: MarketTextLinkGroupStyle,
      dismissTextColor: MarketStateColors,
      borderStyle: RectangleStyle,
      layoutStyle: MarketBannerLayoutStyle
    ): MarketBannerStyle = MarketBannerStyle(
      iconResourceId = icon,
      iconDescriptionResourceId = 0,
      iconColor = iconTint,
      titleStyle = singleLineTextStyle,
      bodyStyle = multiLineTextStyle,
      buttonStyle = textLinkStyle,
      dismissButtonStyle = dismissTextColor,
      backgroundStyle = if (backgroundColor == 0) {
        borderStyle
      } else {
        borderStyle.copy(color = MarketStateColors(MarketColor(backgroundColor)))
      },
      layoutStyle = layoutStyle
    )
  }
}

/**
 * The layout of a banner: the padding around its content, the spacing after its icon, between
 * its pieces and between the lines of a multiline banner.
 */
@Immutable
data class MarketBannerLayoutStyle(
  val padding: FourDimenModel,
  val iconSpacing: DimenModel,
  val contentSpacing: DimenModel,
  val multilineSpacing: DimenModel
)

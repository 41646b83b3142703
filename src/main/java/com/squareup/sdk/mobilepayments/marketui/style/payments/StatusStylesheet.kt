/*
 * Builds the styles for a status header and body from the Market stylesheet, which it takes from
 * the slicing context. Each style is a lazy property, so nothing is computed until it is first
 * read. Reading a bundle such as statusBodyStyles forces the private lazies it refers to. Three
 * nested data classes group the results: body styles hold glyph styles and cancel button styles.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Animations
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Colors
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Dimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Typographies
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

class StatusStylesheet(
  override val colorTokens: Colors,
  override val dimenTokens: Dimensions,
  override val animationTokens: Animations,
  override val typographyTokens: Typographies,
  slicingContext: SlicingContext,
) : Stylesheet<Colors, Dimensions, Animations, Typographies> {

  /**
   * Fetched once, when the object is built, and every lazy below reads from it, so the slicing
   * context must be able to supply MarketStylesheet at construction time.
   */
  private val marketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)
  /**
   * Combines two Market spacing tokens; FourDimenModel.of decides which sides each value goes to.
   */
  val statusHeaderPadding by lazy {
    FourDimenModel.of(
        marketStylesheet.spacings.spacing200,
        marketStylesheet.spacings.spacing600,
    )
  }
  /**
   * Both statusGlyphStyles and cancelButtonStyles refer to the cached cancelButtonStyle, so the
   * body bundle carries the same button style object in two places.
   */
  val statusBodyStyles by lazy {
    StatusBodyStyles(
        statusBodyVerticalSpacing = statusBodyVerticalSpacing,
        statusTitleStyle = statusTitleStyle,
        statusSubtitleStyle = statusSubtitleStyle,
        statusCenterTextPadding = statusCenterTextPadding,
        statusCenterTextVerticalSpacing = statusCenterTextVerticalSpacing,
        statusGlyphStyles = statusGlyphStyles,
        cancelButtonStyles = cancelButtonStyles,
    )
  }
  private val statusBodyVerticalSpacing by lazy {
    marketStylesheet.spacings.spacing200
  }
  private val statusCenterTextVerticalSpacing by lazy {
    marketStylesheet.spacings.spacing50
  }
  /**
   * Public, unlike the subtitle, so callers can read it without the whole body bundle; the title
   * and subtitle differ only in typography, heading30 against paragraph30.
   */
  val statusTitleStyle by lazy{
    MarketLabelStyle(
        marketStylesheet.typographies.heading30,
        MarketStateColors(marketStylesheet.colors.text10),
        MarketTextAlignment.Center
    )
  }
  private val statusSubtitleStyle by lazy {
    MarketLabelStyle(
        marketStylesheet.typographies.paragraph30,
        MarketStateColors(marketStylesheet.colors.text10),
        MarketTextAlignment.Center
    )
  }
  /**
   * Only the horizontal value is passed as a named argument; the other sides are left to the
   * defaults of FourDimenModel.of.
   */
  private val statusCenterTextPadding by lazy{
    FourDimenModel.of(horizontal = marketStylesheet.spacings.spacing300)
  }
  private val statusGlyphStyles by lazy {
    StatusGlyphStyles(
      statusIconSize = statusIconSize,
      statusIconSuccessTint = statusIconSuccessTint,
      statusIconRetryTint = statusIconRetryTint,
      statusIconCriticalTint = statusIconCriticalTint,
      cancelButtonStyle = cancelButtonStyle,
    )
  }
  /**
   * A fixed 32 dp rather than a token, so this size does not follow the stylesheet's spacing
   * scale.
   */
  private val statusIconSize by lazy{
    32.dp
  }
  private val statusIconSuccessTint by lazy{
    MarketStateColors(marketStylesheet.colors.successFill)
  }
  /**
   * Retry uses the neutral fill10, while success and critical use their semantic fills.
   */
  private val statusIconRetryTint by lazy{
    MarketStateColors(marketStylesheet.colors.fill10)
  }
  private val statusIconCriticalTint by lazy{
    MarketStateColors(marketStylesheet.colors.criticalFill)
  }
  private val cancelButtonStyles by lazy{
    CancelButtonStyles(
        cancelButtonStyle,
        cancelButtonPadding
    )
  }
  /**
   * Built through the buttonStyle extension as a large, secondary, destructive button; the lazy
   * cache returns the same instance on every read.
   */
  private val cancelButtonStyle by lazy{
    marketStylesheet.buttonStyle(
        Button.Size.LARGE,
        Button.Rank.SECONDARY,
        Button.Variant.DESTRUCTIVE,
    )
  }
  /**
   * Mixes a fixed 20.mdp with the spacing100 token.
   */
  private val cancelButtonPadding by lazy{
    FourDimenModel.of(
        20.mdp,
        marketStylesheet.spacings.spacing100
    )
  }

  /**
   * Plain value holders with generated equals and copy; the stylesheet computes all their values
   * before constructing them.
   */
  data class StatusBodyStyles(
    val statusBodyVerticalSpacing:DimenModel,
    val statusTitleStyle: MarketLabelStyle,
    val statusSubtitleStyle: MarketLabelStyle,
    val statusCenterTextPadding: FourDimenModel,
    val statusCenterTextVerticalSpacing:DimenModel,
    val statusGlyphStyles: StatusGlyphStyles,
    val cancelButtonStyles:CancelButtonStyles
  )

  data class StatusGlyphStyles(
    val statusIconSize: Dp,
    val statusIconSuccessTint: MarketStateColors,
    val statusIconRetryTint: MarketStateColors,
    val statusIconCriticalTint: MarketStateColors,
    val cancelButtonStyle: MarketButtonStyle
  )
  data class CancelButtonStyles(
    val cancelButtonStyle: MarketButtonStyle,
    val cancelButtonPadding: FourDimenModel,
  )
}

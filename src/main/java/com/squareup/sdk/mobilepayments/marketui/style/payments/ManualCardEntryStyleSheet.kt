/*
 * Supplies the styles for manual card entry, each derived from the Market stylesheet that the
 * slicing context gives at construction. Every public style is a lazy property, so it is built on
 * first read and then reused for the life of this object. The numpad style switches between a
 * tall, small layout and a wide, regular one based on the horizontal size class. Padding, spacing,
 * header label, error row and button styles adapt shared Market tokens, and the maximum width is a
 * fixed value.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.components.numpadStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

@StabilityInferred(parameters = 0)
class ManualCardEntryStyleSheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  slicingContext: SlicingContext,
) : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies,
  > {
  /**
   * Resolved eagerly when the sheet is built, so every lazy style below can read it whenever it is
   * first accessed.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  val marketNumpadStyle: MarketNumpadStyle by lazy {
    when (marketStylesheet.sizeClass.horizontal) {
      // Compact width gets the tall, small numpad; any other horizontal size class falls to the
      // wide, regular branch.
      MarketHorizontalSizeClass.COMPACT ->
        marketStylesheet.numpadStyle(
          layout = Numpad.Layout.Tall,
          size = Numpad.Size.Small
        )
      else ->
        marketStylesheet.numpadStyle(
          layout = Numpad.Layout.Wide,
          size = Numpad.Size.Regular
        )
    }
  }

  /**
   * Uses the fill50 token, converted once to a Compose color on first read.
   */
  val marketNumpadSurfaceColor: Color by lazy {
    marketStylesheet.colors.fill50.toComposeColor()
  }

  /**
   * The single spacing200 value is applied to all four sides.
   */
  val manualCardEntryPadding: FourDimenModel by lazy {
    FourDimenModel.of(marketStylesheet.spacings.spacing200)
  }

  /**
   * Uses the larger spacing300 token, one step above the padding's spacing200.
   */
  val manualCardEntryVerticalSpacing: DimenModel by lazy {
    marketStylesheet.spacings.spacing300
  }

  /**
   * Left-aligned heading20 text in the text10 color, wrapped in MarketStateColors.
   */
  val cardDetailsHeaderStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
      textStyle = marketStylesheet.typographies.heading20,
      color = MarketStateColors(marketStylesheet.colors.text10),
      textAlignment = MarketTextAlignment.Left
    )
  }

  /**
   * An 800 mdp cap that is fixed here rather than read from the design tokens like the other
   * values.
   */
  val maxUiWidth: FixedDimen by lazy {
    800.mdp
  }

  /**
   * Copies the stock field container style and changes only the error label's typography to
   * semibold10, keeping every other container and error setting.
   */
  val errorRowStyle: MarketFieldContainerStyle by lazy {
    marketStylesheet.fieldContainerStyle.copy(
      errorStyle = marketStylesheet.fieldContainerStyle.errorStyle.copy(
        labelStyle = marketStylesheet.fieldContainerStyle.errorStyle.labelStyle.copy(
          typography = marketStylesheet.typographies.semibold10,
        )
      )
    )
  }

  /**
   * The standard Market button style at its large size.
   */
  val chargeButtonStyle: MarketButtonStyle by lazy {
    marketStylesheet.buttonStyle(size = Button.Size.LARGE)
  }
}

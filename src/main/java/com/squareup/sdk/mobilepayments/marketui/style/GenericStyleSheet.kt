/*
 * Builds the SDK's own style groups from the Market stylesheet that the slicing context supplies.
 * The stylesheet is fetched once, at construction. Each group is a lazy property, built from that
 * stylesheet the first time it is read and reused afterwards. Each group is packaged in a small
 * data class whose fields composables read.
 */
package com.squareup.sdk.mobilepayments.marketui.style

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Styles shared by the SDK's screens: the buyer language button and the "powered by" image.
 */
class GenericStyleSheet(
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
   * Read when this sheet is constructed rather than on first use, so both lazy groups draw on the
   * same stylesheet instance.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  /** A small tertiary button, so it stays out of the way of the payment prompt. */
  val buyerLanguageButtonStyles: BuyerLanguageButtonStyles by lazy {
    // The button style comes from the Market stylesheet's own small, tertiary button style, so it
    // changes with the active stylesheet.
    BuyerLanguageButtonStyles(
      buyerLanguageButtonStyle = marketStylesheet.buttonStyle(Button.Size.SMALL, Button.Rank.TERTIARY)
    )
  }

  /** The image is 120 by 16 dp, drawn in the main text colour. */
  val poweredBySquareStyles: PoweredBySquareStyles by lazy {
    // Padding comes from the Market spacing200 token and the tint from the text10 colour, so both
    // follow the active stylesheet; only the width and height are fixed.
    PoweredBySquareStyles(
      poweredBySquarePadding = FourDimenModel.of(marketStylesheet.spacings.spacing200),
      poweredBySquareWidth = 120.dp,
      poweredBySquareHeight = 16.dp,
      poweredBySquareIconTint = marketStylesheet.colors.text10,
    )
  }

  /**
   * Data classes, so two style groups built from equal values compare equal.
   */
  data class BuyerLanguageButtonStyles(
    val buyerLanguageButtonStyle: MarketButtonStyle,
  )

  data class PoweredBySquareStyles(
    val poweredBySquarePadding: FourDimenModel,
    val poweredBySquareWidth: Dp,
    val poweredBySquareHeight: Dp,
    val poweredBySquareIconTint: MarketColor,
  )
}

/*
 * Builds the style values for a payment prompt screen from the Market design-system stylesheet.
 * Three public bundles (prompt body, pay-another-way button and tap-to-pay) are immutable data
 * classes, each built on first access from private lazily built pieces. Every derived value reads
 * marketStylesheet, which is looked up once during construction, so all bundles share the same
 * spacing, colour and font-weight source. The four token properties satisfy the Stylesheet
 * interface, but no member here reads them.
 */
package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.buttonStyle
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.text.font.squareSansTextMarketFontFamily
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Animations
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Colors
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Dimensions
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary.Typographies
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.mdp

/**
 * Defines the stylesheet for the payment prompt screen
 */
@StabilityInferred(parameters = 0)
class PaymentPromptStylesheet(
  override val colorTokens: Colors,
  override val dimenTokens: Dimensions,
  override val animationTokens: Animations,
  override val typographyTokens: Typographies,
  slicingContext: SlicingContext
) : Stylesheet<Colors, Dimensions, Animations, Typographies> {
  /**
   * Resolved eagerly in the constructor, before any lazy block runs; every lazy value below
   * depends on it being set.
   */
  private val marketStylesheet = slicingContext.stylesheet<MarketStylesheet>()

  /**
   * Public properties read the private lazy pieces declared below them. This works because
   * delegates are only evaluated on first access, after construction has finished.
   */
  val paymentPromptBodyStyles: PaymentPromptBodyStyles by lazy {
    // Each private piece is computed once, so repeated reads of this bundle and its parts return
    // the same instances.
    PaymentPromptBodyStyles(
      paymentPromptScreenPadding = paymentPromptScreenPadding,
      paymentPromptBodyVerticalPadding = paymentPromptBodyVerticalPadding,
      amountTextStyle = amountTextStyle,
      connectHardwarePromptTextStyle = connectHardwarePromptTextStyle,
      cardPromptTextStyle = cardPromptTextStyle,
      ecrPadding = ecrPadding,
      promptTextPadding = promptTextPadding
    )
  }

  /**
   * Vertical padding uses spacing100, smaller than the spacing200 used for the screen edges.
   */
  private val paymentPromptBodyVerticalPadding: DimenModel by lazy {
    marketStylesheet.spacings.spacing100
  }

  private val paymentPromptScreenPadding: DimenModel by lazy {
    marketStylesheet.spacings.spacing200
  }

  /**
   * The largest spacing step in this bundle (spacing500), above promptTextPadding's spacing400.
   */
  private val ecrPadding: DimenModel by lazy {
    marketStylesheet.spacings.spacing500
  }

  private val promptTextPadding: DimenModel by lazy {
    marketStylesheet.spacings.spacing400
  }

  /**
   * The amount label is the largest text here at 64 and semi-bold. The connect-hardware and card
   * prompts use 28 and 32 with normal weight.
   */
  private val amountTextStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
      textStyle = MarketTextStyle(
        fontFamily = squareSansTextMarketFontFamily,
        fontSize = MarketFontSize(64.mdp),
        fontWeight = marketStylesheet.fontWeights.semiBold,
        textAlign = MarketTextAlignment.Center

      ),
      color = MarketStateColors(
        normal = marketStylesheet.colors.text10
      )
    )
  }

  /**
   * Uses the text20 colour, while the amount uses text10 and the card prompt uses emphasisFill.
   */
  private val connectHardwarePromptTextStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
      textStyle = MarketTextStyle(
        fontFamily = squareSansTextMarketFontFamily,
        fontSize = MarketFontSize(28.mdp),
        textAlign = MarketTextAlignment.Center,
        fontWeight = marketStylesheet.fontWeights.normal
      ),
      color = MarketStateColors(
        normal = marketStylesheet.colors.text20
      )
    )
  }

  /**
   * Uses emphasisFill as its text colour, the same colour that starts the tap-to-pay border
   * gradient.
   */
  private val cardPromptTextStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
      textStyle = MarketTextStyle(
        fontFamily = squareSansTextMarketFontFamily,
        fontSize = MarketFontSize(32.mdp),
        textAlign = MarketTextAlignment.Center,
        fontWeight = marketStylesheet.fontWeights.normal
      ),
      color = MarketStateColors(
        normal = marketStylesheet.colors.emphasisFill
      )
    )
  }

  val payAnotherWayButtonStyles: PayAnotherWayButtonStyles by lazy {
    PayAnotherWayButtonStyles(
      payAnotherWayButtonStyle = payAnotherWayButtonStyle,
      payAnotherWayButtonPadding = payAnotherWayButtonPadding
    )
  }

  /**
   * Derived from the shared Market button styling rather than built by hand, so it follows that
   * stylesheet's large secondary button.
   */
  private val payAnotherWayButtonStyle: MarketButtonStyle by lazy {
    marketStylesheet.buttonStyle(Button.Size.LARGE, Button.Rank.SECONDARY)
  }

  /**
   * Unlike the other paddings, this is a FixedDimen literal and not a spacing token, so it does
   * not change with the stylesheet's spacing scale.
   */
  private val payAnotherWayButtonPadding: FixedDimen by lazy {
    20.mdp
  }

  /**
   * Mostly fixed Dp values; only spacingBetweenItems is a DimenModel token, so consumers must
   * resolve the two kinds differently. An end Offset of positive infinity makes the linear
   * gradient run from the top-left to the bottom-right of whatever area it is drawn in.
   */
  val tapToPayStyles: TapToPayStyles by lazy {
    TapToPayStyles(
      squirqleBorderWidth = 2.dp,
      squirqleBorderBrush = Brush.linearGradient(
        colors = listOf(
          marketStylesheet.colors.emphasisFill.toComposeColor(),
          Color(0xFF85B6FF)
        ),
        start = Offset.Zero,
        end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
      ),
      height = 280.dp,
      width = 400.dp,
      promptTextStyle = MarketLabelStyle(
        textStyle = marketStylesheet.typographies.paragraph30,
        color = MarketStateColors(normal = marketStylesheet.colors.text10),
        textAlignment = MarketTextAlignment.Center
      ),
      promptTextMaxWidth = 200.dp,
      cornerShape = RoundedCornerShape(48.dp),
      spacingBetweenItems = marketStylesheet.spacings.spacing400,
      topImagePadding = 72.dp
    )
  }

  /**
   * Groups the paddings and label styles for the prompt body so a single value can be passed to
   * the body layout.
   */
  @StabilityInferred(parameters = 1)
  data class PaymentPromptBodyStyles(
    val paymentPromptScreenPadding: DimenModel,
    val paymentPromptBodyVerticalPadding: DimenModel,
    val amountTextStyle: MarketLabelStyle,
    val connectHardwarePromptTextStyle: MarketLabelStyle,
    val cardPromptTextStyle: MarketLabelStyle,
    val ecrPadding: DimenModel,
    val promptTextPadding: DimenModel,
  )

  /**
   * Pairs the button style with its surrounding padding.
   */
  @StabilityInferred(parameters = 1)
  data class PayAnotherWayButtonStyles(
    val payAnotherWayButtonStyle: MarketButtonStyle,
    val payAnotherWayButtonPadding: FixedDimen
  )

  /**
   * Dimensions are mostly Dp, with the corner shape and border brush given as ready-to-use Compose
   * objects.
   */
  @StabilityInferred(parameters = 1)
  data class TapToPayStyles(
    val squirqleBorderWidth: Dp,
    val squirqleBorderBrush: Brush,
    val height: Dp,
    val width: Dp,
    val cornerShape: Shape,
    val promptTextStyle: MarketLabelStyle,
    val promptTextMaxWidth: Dp,
    val spacingBetweenItems: DimenModel,
    val topImagePadding: Dp
  )
}

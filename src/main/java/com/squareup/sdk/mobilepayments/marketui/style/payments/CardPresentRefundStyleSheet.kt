package com.squareup.sdk.mobilepayments.marketui.style.payments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/** Stylesheet for the card-present refund screens. */
@StabilityInferred(parameters = 0)
class CardPresentRefundStyleSheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  slicingContext: SlicingContext
) : Stylesheet<
  MarketStyleDictionary.Colors,
  MarketStyleDictionary.Dimensions,
  MarketStyleDictionary.Animations,
  MarketStyleDictionary.Typographies
  > {

  // Resolved once when the stylesheet is constructed. Every token-based value below reads from it,
  // so none of them keeps the slicing context.
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  // Mixes a Market spacing token with a fixed 20 mdp. Only the token part follows changes to the
  // Market spacing scale.
  val screenPadding: FourDimenModel by lazy {
    FourDimenModel.of(
      marketStylesheet.spacings.spacing400,
      20.mdp
    )
  }

  // A fixed dp value rather than a spacing token, so it stays at 56 dp whatever the theme's
  // spacings are.
  val spacerHeight: Dp by lazy { 56.dp }

  // Every value handed over here is declared further down. The lazy delegates defer those reads to
  // first access. As plain initializers, the later properties would not be assigned yet when this
  // one is built.
  val statusBodyStyle by lazy {
    StatusBodyStyles(
      statusBodyPadding = statusBodyPadding,
      statusBodyVerticalSpacing = statusBodyVerticalSpacing,
      maxStatusBodyWidth = maxStatusBodyWidth,
      statusBodyTextSpacing = statusBodyTextSpacing,
      statusIconStyles = statusIconStyles,
      statusTitleStyle = statusTitleStyle,
      statusSubtitleStyle = statusSubtitleStyle
    )
  }

  // Caps the status body at 600 dp so the content stays narrow on wide screens.
  private val maxStatusBodyWidth: Dp by lazy { 600.dp }

  /** Padding around the layout in the status body. */
  private val statusBodyPadding: FourDimenModel by lazy {
    FourDimenModel.of(
      horizontal = marketStylesheet.spacings.spacing400
    )
  }

  /** The vertical spacing between the icon, title, and subtitle. */
  private val statusBodyVerticalSpacing: DimenModel by lazy {
    marketStylesheet.spacings.spacing200
  }

  /** The spacing between the title and subtitle. */
  private val statusBodyTextSpacing: DimenModel by lazy {
    marketStylesheet.spacings.spacing100
  }

  /** The [StatusIconStyles] for the status icon. */
  private val statusIconStyles: StatusIconStyles by lazy {
    // The tap-or-insert tint is passed as readerIsReadyTint. Keep this mapping when renaming
    // either side.
    StatusIconStyles(
      statusIconSize = statusIconSize,
      statusIconPadding = statusIconPadding,
      readerIsReadyTint = tapOrInsertStatusTint,
      connectReaderTint = connectReaderStatusTint
    )
  }

  /** The icon size of the status icon. */
  private val statusIconSize: Dp by lazy { 64.dp }

  /** The padding around the status icon. */
  private val statusIconPadding: Dp by lazy { 1.dp }

  /** The tint state colors when the icon represents the tap or insert status. */
  private val tapOrInsertStatusTint: MarketStateColors by lazy {
    // Tints come from Market color tokens, so both follow the active theme.
    MarketStateColors(normal = marketStylesheet.colors.fillBlack)
  }

  /** The tint state colors when the icon represents the connect reader status. */
  private val connectReaderStatusTint: MarketStateColors by lazy {
    MarketStateColors(normal = marketStylesheet.colors.criticalFill)
  }

  /** The [MarketLabelStyle] for the status title. */
  private val statusTitleStyle: MarketLabelStyle by lazy {
    // Title and subtitle are both centered. The title uses the text10 color and the subtitle uses
    // text20.
    MarketLabelStyle(
      textStyle = marketStylesheet.typographies.display10,
      color = MarketStateColors(normal = marketStylesheet.colors.text10),
      textAlignment = MarketTextAlignment.Center
    )
  }

  /** The [MarketLabelStyle] for the status subtitle. */
  private val statusSubtitleStyle: MarketLabelStyle by lazy {
    MarketLabelStyle(
      textStyle = marketStylesheet.typographies.paragraph30,
      color = MarketStateColors(normal = marketStylesheet.colors.text20),
      textAlignment = MarketTextAlignment.Center
    )
  }

  /**
   * The styles applied to the body of the status screen.
   *
   * @property statusBodyPadding The padding around the layout in the status body.
   * @property statusBodyVerticalSpacing The vertical spacing between the icon, title, and subtitle.
   * @property statusBodyTextSpacing The spacing between the title and subtitle.
   * @property maxStatusBodyWidth The maximum width of the status body.
   * @property statusIconStyles The [StatusIconStyles] for the status icon.
   * @property statusTitleStyle The [MarketLabelStyle] for the status title.
   * @property statusSubtitleStyle The [MarketLabelStyle] for the status subtitle.
   */
  data class StatusBodyStyles(
    val statusBodyPadding: FourDimenModel,
    val statusBodyVerticalSpacing: DimenModel,
    val maxStatusBodyWidth: Dp,
    val statusBodyTextSpacing: DimenModel,
    val statusIconStyles: StatusIconStyles,
    val statusTitleStyle: MarketLabelStyle,
    val statusSubtitleStyle: MarketLabelStyle
  )

  /**
   * The styles applied to the status icon.
   *
   * @property statusIconSize The icon size of the status icon.
   * @property statusIconPadding The padding around the status icon.
   * @property readerIsReadyTint The tint state colors when the status is tap or insert.
   * @property connectReaderTint The tint state colors when the status is connect reader.
   */
  data class StatusIconStyles(
    val statusIconSize: Dp,
    val statusIconPadding: Dp,
    val readerIsReadyTint: MarketStateColors,
    val connectReaderTint: MarketStateColors
  )
}

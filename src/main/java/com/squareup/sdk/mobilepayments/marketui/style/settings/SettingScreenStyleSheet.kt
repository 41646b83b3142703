/*
 * Builds the settings-screen styling for the devices list, about screen, device pairing sheet,
 * headers and segments on top of the Market design system. The constructor receives token
 * dictionaries and a slicing context, and the Market stylesheet is pulled from that context once.
 * Each public style group is a property delegated to lazyStyle, whose lambda assembles a data
 * class from that Market stylesheet's spacings, colors, typographies and component style builders.
 * Screens read finished paddings, row, banner and label styles, and drawable resource ids from
 * these groups instead of deriving them.
 */
package com.squareup.sdk.mobilepayments.marketui.style.settings

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.bannerStyle
import com.squareup.ui.market.components.emptyStateStyle
import com.squareup.ui.market.components.inlineSectionHeaderStyle
import com.squareup.ui.market.components.labelStyle
import com.squareup.ui.market.components.rowStyle
import com.squareup.ui.market.core.components.properties.Banner
import com.squareup.ui.market.core.components.properties.InlineSectionHeader
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.SlicingContext
import com.squareup.ui.market.core.theme.Stylesheet
import com.squareup.ui.market.core.theme.styles.MarketBannerStyle
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.MarketInlineSectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.msp

/**
 * The token dictionaries satisfy the Stylesheet interface. slicingContext is not kept as a
 * property, but the devicesScreenStyle lambda captures it to read the resolved color mode.
 */
class SettingScreenStyleSheet(
  override val colorTokens: MarketStyleDictionary.Colors,
  override val dimenTokens: MarketStyleDictionary.Dimensions,
  override val animationTokens: MarketStyleDictionary.Animations,
  override val typographyTokens: MarketStyleDictionary.Typographies,
  slicingContext: SlicingContext
) : Stylesheet<MarketStyleDictionary.Colors, MarketStyleDictionary.Dimensions, MarketStyleDictionary.Animations, MarketStyleDictionary.Typographies> {

  /**
   * Every group below derives its spacings, typographies and Market component styles from this one
   * instance, so they stay consistent with the Market theme of the same slicing context.
   */
  private val marketStylesheet: MarketStylesheet = slicingContext.stylesheet(MarketStylesheet::class)

  /**
   * Uses the two-argument form of FourDimenModel.of with spacing200 for both arguments, while
   * segmentStyles uses the one-argument form.
   */
  val headerStyles by lazyStyle { _, _, _, _ ->
    HeaderStyles(
      padding = FourDimenModel.of(marketStylesheet.spacings.spacing200, marketStylesheet.spacings.spacing200)
    )
  }

  /**
   * Single-value padding built from spacing200.
   */
  val segmentStyles by lazyStyle { _, _, _, _ ->
    SegmentStyles(
      padding = FourDimenModel.of(marketStylesheet.spacings.spacing200)
    )
  }

  /**
   * This is the only group that uses its lambda's colors argument, for the chevron's
   * coreFill20Color. Of the four deviceListPadding values, only the second is spacing400.
   */
  val devicesScreenStyle by lazyStyle { colors, _, _, _ ->
    DevicesScreenStyle(
      deviceListPadding = FourDimenModel.absolute(
        marketStylesheet.spacings.spacing200,
        marketStylesheet.spacings.spacing400,
        marketStylesheet.spacings.spacing200,
        marketStylesheet.spacings.spacing200
      ),
      pairReaderButtonPadding = FourDimenModel.of(
        marketStylesheet.spacings.spacing200,
        marketStylesheet.spacings.spacing200
      ),
      chevronColor = MarketColor(colors.coreFill20Color),
      readerTapDrawable = when (slicingContext.resolvedTraits.colorMode) {
        // The when has no else branch, so it covers exactly LIGHT and DARK. A new ColorMode value
        // needs its own drawable branch here.
        ColorMode.LIGHT -> R.drawable.mpsdk_reader_tap_light
        ColorMode.DARK -> R.drawable.mpsdk_reader_tap_dark
      },
      defaultRowStyle = rowStyle(marketStylesheet),
      // A null divider style leaves the row without a divider.
      rowWithoutDividerStyle = rowStyle(marketStylesheet, dividerStyle = null),
      errorRowStyle = rowStyle(marketStylesheet).run {
        // Only the text and action text colors change, both set to criticalText, and the rest of
        // the default elements style is kept. The error variant without a divider below takes its
        // elementsStyle from the default row, so both error rows share the same element colors.
        copy(elementsStyle = elementsStyle.copy(textColor = MarketStateColors(marketStylesheet.colors.criticalText), actionTextColor = MarketStateColors(marketStylesheet.colors.criticalText)))
      },
      errorRowWithoutDividerStyle = rowStyle(marketStylesheet, dividerStyle = null).copy(
        elementsStyle = rowStyle(marketStylesheet).elementsStyle.copy(textColor = MarketStateColors(marketStylesheet.colors.criticalText), actionTextColor = MarketStateColors(marketStylesheet.colors.criticalText))
      ),
      noHardwareConnectedStyle = emptyStateStyle(marketStylesheet, false).copy(
        headingTextStyle = marketStylesheet.typographies.heading30,
        imageSize = MarketSize(width = 96.msp, height = 96.msp),
        padding = FourDimenModel.absolute(
          marketStylesheet.spacings.spacing600,
          marketStylesheet.spacings.spacing600,
          marketStylesheet.spacings.spacing600,
          marketStylesheet.spacings.spacing200
        )
      ),
      verticalSpacing = marketStylesheet.spacings.spacing200,
      statusBannerPadding = marketStylesheet.spacings.spacing100,
      infoBannerStyle = bannerStyle(marketStylesheet, Banner.Type.Info),
      warningBannerStyle = bannerStyle(marketStylesheet, Banner.Type.Warning),
      errorBannerStyle = bannerStyle(marketStylesheet, Banner.Type.Error),
      successBannerStyle = bannerStyle(marketStylesheet, Banner.Type.Success)
    )
  }

  /**
   * The about screen reuses the same default and divider-less row styles as the devices screen,
   * with a HEADING_20 label for the title.
   */
  val aboutScreenStyles by lazyStyle { _, _, _, _ ->
    AboutScreenStyles(
      aboutHeaderPadding = FourDimenModel.of(marketStylesheet.spacings.spacing200, marketStylesheet.spacings.spacing200),
      aboutRowPadding = FourDimenModel.of(marketStylesheet.spacings.spacing200),
      aboutTitleStyle = labelStyle(marketStylesheet, MarketLabelType.HEADING_20),
      rowWithoutDividerStyle = rowStyle(marketStylesheet, dividerStyle = null),
      defaultRowStyle = rowStyle(marketStylesheet)
    )
  }

  /**
   * Corner roundness comes from the spacing150 token. maxWidth is a fixed 464 dp that does not
   * follow the spacing scale.
   */
  val devicePairingSheetStyles by lazyStyle { _, _, _, _ ->
    DevicePairingSheetStyles(
      inlineSectionHeaderStyle = devicePairingScreenInlineHeaderStyle,
      readerDrawable = R.drawable.mpsdk_pair_reader,
      successDrawable = R.drawable.reader_pair_success,
      failureDrawable = R.drawable.reader_pair_failure,
      devicePairingSheetPadding = FourDimenModel.of(marketStylesheet.spacings.spacing200, marketStylesheet.spacings.spacing300),
      cornersRoundness = marketStylesheet.spacings.spacing150,
      maxWidth = 464.dp
    )
  }

  /**
   * Kept private. It reaches callers only through
   * devicePairingSheetStyles.inlineSectionHeaderStyle and uses the HEADING_30 variant.
   */
  private val devicePairingScreenInlineHeaderStyle by lazyStyle { _, _, _, _ ->
    inlineSectionHeaderStyle(marketStylesheet, false, InlineSectionHeader.Variant.HEADING_30)
  }

  /**
   * The screen chooses between a row style with the default divider and one without a divider.
   */
  data class AboutScreenStyles(
    val aboutHeaderPadding: FourDimenModel,
    val aboutRowPadding: FourDimenModel,
    val aboutTitleStyle: MarketLabelStyle,
    val rowWithoutDividerStyle: MarketRowStyle,
    val defaultRowStyle: MarketRowStyle
  )

  /**
   * The three drawable fields hold Android drawable resource ids, not loaded images.
   */
  data class DevicePairingSheetStyles(
    val inlineSectionHeaderStyle: MarketInlineSectionHeaderStyle,
    val readerDrawable: Int,
    val successDrawable: Int,
    val failureDrawable: Int,
    val devicePairingSheetPadding: FourDimenModel,
    val cornersRoundness: DimenModel,
    val maxWidth: Dp
  )

  /**
   * readerTapDrawable is a resource id that already matches the color mode. The error row styles
   * differ from the default ones only in their critical text colors. There is one banner style for
   * each of the four Banner types.
   */
  data class DevicesScreenStyle(
    val deviceListPadding: FourDimenModel,
    val pairReaderButtonPadding: FourDimenModel,
    val chevronColor: MarketColor,
    val readerTapDrawable: Int,
    val defaultRowStyle: MarketRowStyle,
    val rowWithoutDividerStyle: MarketRowStyle,
    val errorRowStyle: MarketRowStyle,
    val errorRowWithoutDividerStyle: MarketRowStyle,
    val noHardwareConnectedStyle: MarketEmptyStateStyle,
    val verticalSpacing: DimenModel,
    val statusBannerPadding: DimenModel,
    val infoBannerStyle: MarketBannerStyle,
    val warningBannerStyle: MarketBannerStyle,
    val errorBannerStyle: MarketBannerStyle,
    val successBannerStyle: MarketBannerStyle,
  )

  /**
   * Has the same shape as SegmentStyles but is built with the two-argument padding form.
   */
  data class HeaderStyles(
    val padding: FourDimenModel
  )

  /**
   * Has a separate type from HeaderStyles, so either padding can change on its own.
   */
  data class SegmentStyles(
    val padding: FourDimenModel
  )
}

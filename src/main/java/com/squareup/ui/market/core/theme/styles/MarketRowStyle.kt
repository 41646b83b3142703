package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How the block of a row looks: its background, the divider between its elements, the spacing
 * between and around its elements and background, and between side text and accessory.
 */
@Immutable
data class MarketRowBlockStyle(
  val backgroundStyle: RectangleStyle,
  val verticalDividerColor: MarketStateColors,
  val verticalDividerHeight: DimenModel,
  val elementSpacing: DimenModel,
  val blockOutsetPadding: FourDimenModel,
  val blockElementSpacing: DimenModel,
  val backgroundOutsetPadding: DimenModel,
  val blockOutsetBackgroundPadding: DimenModel,
  val sideTextAccessorySpacing: DimenModel
) {
  /** The space between the texts stacked in the row's block. */
  val verticalMiddleSpacing: DimenModel get() = blockElementSpacing

  /** The space between the row's block and an accessory under it. */
  val verticalAccessorySpacing: DimenModel get() = blockElementSpacing

  /** The space between the columns of the row's block. */
  val horizontalSpacing: DimenModel get() = elementSpacing
}

/**
 * How the elements of a row look: its texts and their colors, and its nested components. The row
 * draws its main text in [textColor] and its action (side) text in [actionTextColor]; they start as
 * [titleTextColor] and [sideTextColor], and a stylesheet may set them apart (an error row, say).
 */
@Immutable
data class MarketRowElementsStyle(
  val titleTextStyle: MarketTextStyle,
  val titleTextColor: MarketStateColors,
  val secondaryTextStyle: MarketTextStyle,
  val tertiaryTextStyle: MarketTextStyle,
  val secondaryTextColor: MarketStateColors,
  val tertiaryTextColor: MarketStateColors,
  val sideTextStyle: MarketTextStyle,
  val sideTextColor: MarketStateColors,
  val sideSecondaryTextStyle: MarketTextStyle,
  val sideSecondaryTextColor: MarketStateColors,
  val iconColor: MarketStateColors,
  val chevronColor: MarketStateColors,
  val pillStyle: MarketPillStyle,
  val stackedButtonFillColor: MarketStateColors,
  val iconButtonStyle: MarketIconButtonStyle,
  val buttonGroupStyle: MarketButtonGroupStyle,
  val tooltipStyle: MarketTooltipStyle,
  val textLinkStyle: MarketTextLinkGroupStyle,
  val inlineStatusStyle: MarketInlineStatusStyle,
  val subtleButtonStyle: MarketIconButtonStyle,
  val accessoryStyle: MarketAccessoryStyle,
  val textColor: MarketStateColors = titleTextColor,
  val actionTextColor: MarketStateColors = sideTextColor
)

/**
 * How a row looks: its [elementsStyle], its [blockStyle] and the [dividerStyle] of the line drawn
 * under it (none when null).
 */
@Immutable
data class MarketRowStyle(
  val elementsStyle: MarketRowElementsStyle,
  val blockStyle: MarketRowBlockStyle,
  val dividerStyle: MarketDividerStyle? = null
) {
  /** The block style, by the name the row scaffold gives it. */
  val rowBlockStyle: MarketRowBlockStyle get() = blockStyle
}

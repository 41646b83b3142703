package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How a coachmark looks: its width and height limit, its padding, background and spacing, its
 * title, and the styles of its image, header and footer.
 */
@Immutable
data class MarketCoachmarkStyle(
  val width: DimenModel,
  val maxHeight: DimenModel,
  val contentPadding: FourDimenModel,
  val backgroundShape: RectangleStyle,
  val contentSpacing: DimenModel,
  val titleStyle: MarketLabelStyle,
  val imageStyle: MarketCoachmarkImageStyle,
  val headerStyle: MarketCoachmarkHeaderStyle,
  val footerStyle: MarketCoachmarkFooterStyle
)

/** The image of a coachmark: its width to height ratio and its corner radius. */
@Immutable
data class MarketCoachmarkImageStyle(
  val aspectRatio: Float,
  val cornerRadius: DimenModel
)

/** The header of a coachmark: its title, its close button and its pill. */
@Immutable
data class MarketCoachmarkHeaderStyle(
  val contentSpacing: DimenModel,
  val titleTextStyle: MarketLabelStyle,
  val closeButtonStyle: MarketIconButtonStyle,
  val pillAccessoryStyle: MarketPillStyle
)

/** The footer of a coachmark: the step indicator label and the text links to move on. */
@Immutable
data class MarketCoachmarkFooterStyle(
  val minHeight: DimenModel,
  val contentPadding: FourDimenModel,
  val stepIndicatorLabelStyle: MarketLabelStyle,
  val textLinkGroupStyle: MarketTextLinkGroupStyle
)

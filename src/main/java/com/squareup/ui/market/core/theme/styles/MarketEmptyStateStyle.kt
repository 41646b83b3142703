package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * How an empty state looks: its heading and paragraph, the widest its text grows, the color and
 * sizes of its illustration, its container and padding, and the gaps before the paragraph and the
 * buttons. The icon or image on top is drawn at [imageSize], the default illustration size unless
 * a stylesheet sets another.
 */
@Immutable
data class MarketEmptyStateStyle(
  val headingTextStyle: MarketTextStyle,
  val headingColor: MarketColor,
  val paragraphTextStyle: MarketTextStyle,
  val paragraphColor: MarketColor,
  val imageColor: MarketColor,
  val defaultIllustrationSize: MarketSize,
  val emptyIllustrationSize: MarketSize,
  val maxTextWidth: DimenModel,
  val containerStyle: RectangleStyle,
  val padding: FourDimenModel,
  val paragraphVerticalSpacing: DimenModel,
  val buttonGroupVerticalSpacing: DimenModel,
  val imageSize: MarketSize = defaultIllustrationSize
) {
  /** The heading's text style, by the name previews give it. */
  val primaryTextStyle: MarketTextStyle get() = headingTextStyle

  /** The paragraph's text style, by the name previews give it. */
  val secondaryTextStyle: MarketTextStyle get() = paragraphTextStyle
}

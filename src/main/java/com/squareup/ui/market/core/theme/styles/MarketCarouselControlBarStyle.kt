/*
 * Holds the look of a carousel's control bar: its vertical padding, the styles of its control
 * buttons and page indicator, and the Carousel settings for each.
 */
package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.components.properties.Carousel
import com.squareup.ui.model.resources.DimenModel

/**
 * Marked immutable so Compose can treat equal instances as stable and skip recomposing readers.
 */
@Immutable
public data class MarketCarouselControlBarStyle(
  public val controlBarVerticalPadding: DimenModel,
  public val controlButtonsStyle: MarketIconButtonStyle,
  public val pagingIndicatorStyle: MarketPageIndicatorStyle,
  public val controlButtonsSetting: Carousel.ControlButtonsSetting,
  public val pagingIndicatorSetting: Carousel.PagingIndicatorSetting,
)

/*
 * Holds the look and behavior of a carousel: the spacing between content pages, a nested control
 * bar style, and its autoplay, center-alignment and peek settings.
 */
package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.components.properties.Carousel
import com.squareup.ui.model.resources.DimenModel

/**
 * As a data class, two styles with equal fields compare equal.
 */
@Immutable
public data class MarketCarouselStyle(
  public val contentPageSpacing: DimenModel,
  public val controlBarStyle: MarketCarouselControlBarStyle,
  public val autoplaySetting: Carousel.AutoplaySetting,
  public val centerAlignedSetting: Carousel.CenterAlignedSetting,
  public val peekSetting: Carousel.PeekSetting,
)

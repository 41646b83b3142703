package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Carousel

/** What a carousel style is made for: which of its behaviours and controls are on. */
data class CarouselStyleInputs(
  val controlButtonSetting: Carousel.ControlButtonsSetting = Carousel.ControlButtonsSetting.Visible,
  val pagingIndicatorSetting: Carousel.PagingIndicatorSetting = Carousel.PagingIndicatorSetting.Visible,
  val autoplaySetting: Carousel.AutoplaySetting = Carousel.AutoplaySetting.Disabled,
  val centerAlignedSetting: Carousel.CenterAlignedSetting = Carousel.CenterAlignedSetting.Disabled,
  val peekSetting: Carousel.PeekSetting = Carousel.PeekSetting.Disabled
)

package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.RadialActivityIndicator

/** What a radial activity indicator style is made for: its size. */
data class RadialActivityIndicatorInputs(
  val size: RadialActivityIndicator.Size
)

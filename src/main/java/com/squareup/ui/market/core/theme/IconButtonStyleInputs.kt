package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.IconButton

/** What an icon button style is made for: its size, rank and variant. */
data class IconButtonStyleInputs(
  val size: IconButton.Size,
  val rank: IconButton.Rank,
  val variant: IconButton.Variant
)

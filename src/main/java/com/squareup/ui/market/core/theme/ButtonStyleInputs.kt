package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Button

/** What a button style is made for: its size, rank and variant. */
data class ButtonStyleInputs(
  val size: Button.Size,
  val rank: Button.Rank,
  val variant: Button.Variant
)

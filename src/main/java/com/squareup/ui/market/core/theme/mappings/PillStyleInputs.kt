package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Pill

/** What a pill style is made for: its size and variant. */
data class PillStyleInputs(
  val size: Pill.Size,
  val variant: Pill.Variant
)

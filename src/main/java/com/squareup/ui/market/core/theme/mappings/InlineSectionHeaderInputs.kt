package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.InlineSectionHeader

/** What an inline section header style is made for: its [variant]. */
data class InlineSectionHeaderInputs(
  val variant: InlineSectionHeader.Variant
)

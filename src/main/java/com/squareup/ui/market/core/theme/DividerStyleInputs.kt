package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Divider

/** What a divider style is made for: its size (padding around it) and its thickness. */
data class DividerStyleInputs(
  val size: Divider.Size = Divider.Size.MEDIUM,
  val thickness: Divider.Thickness = Divider.Thickness.THIN
)

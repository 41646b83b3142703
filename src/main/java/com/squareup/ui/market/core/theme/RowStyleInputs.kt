package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.Divider
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.Row

/**
 * What a row style is made for. The mappings destructure it by position: size first, then variant
 * and the variant of the row's inline status.
 */
data class RowStyleInputs(
  val size: Row.Size,
  val variant: Row.Variant,
  val inlineStatusVariant: InlineStatus.Variant,
  val divider: Divider.Thickness = Divider.Thickness.THIN
)

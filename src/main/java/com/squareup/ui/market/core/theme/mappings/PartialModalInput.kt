package com.squareup.ui.market.core.theme.mappings

/**
 * Only the wide-viewport mode reads this. The narrow default layout always uses Fill.
 */
data class PartialModalInput(
  /**
   * True if the modal width should wrap content (between the max and min allowed constraints),
   * rather than using a fixed width.
   */
  val sizeWidthToContent: Boolean = false
)

/*
 * Previews the empty state with a title, a description, a secondary and a primary button, and an
 * image on top.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.preview.previewCustomIcon

@Composable
fun MarketEmptyStateImagePreview() {
  PreviewMarketEmptyState(
    title = "Empty state",
    description = "This is the secondary text.",
    buttonContent = {
      button("Button", { }, MarketButtonGroup.ButtonVariant.Secondary)
      button("Button", { }, MarketButtonGroup.ButtonVariant.Primary)
    },
    customTopContent = CustomTopContent.Image(
      previewCustomIcon,
      "Image"
    )
  )
}

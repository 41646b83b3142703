/*
 * Previews the empty state with a title, a description, a secondary and a primary button, and an
 * icon on top. The icon is built from IconData.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.model.IconData
import com.squareup.ui.market.preview.previewCustomIcon

@Composable
fun MarketEmptyStateIconPreview() {
  PreviewMarketEmptyState(
    title = "Empty state",
    description = "This is the secondary text.",
    buttonContent = {
      button("Button", { }, MarketButtonGroup.ButtonVariant.Secondary)
      button("Button", { }, MarketButtonGroup.ButtonVariant.Primary)
    },
    customTopContent = CustomTopContent.Icon(icon = IconData(
      iconName = "Icon",
      content = { previewCustomIcon }
    )
    )
  )
}

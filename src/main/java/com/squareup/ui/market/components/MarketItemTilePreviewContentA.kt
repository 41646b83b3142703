/*
 * Composable function object that renders a single MarketItemTile each time it is invoked, built
 * entirely from the values captured in its constructor.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private class MarketItemTilePreviewContentA(
  private val previewData: PreviewDataProvider.PreviewData,
  private val title: String,
  private val initials: String,
  private val onClick: () -> Unit,
  private val onRemove: () -> Unit
) : @Composable () -> Unit {

  @Composable override fun invoke() {
    // Variant and availability come from the preview data; the initials double as the image alt
    // text.
    MarketItemTile(
        variant = previewData.variant,
        availability = previewData.availability,
        title = title,
        imageAltText = initials,
        secondaryText = "Secondary text",
        onClick = onClick,
        onRemove = onRemove
    )
  }
}

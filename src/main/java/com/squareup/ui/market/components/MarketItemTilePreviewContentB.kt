/*
 * Composable function object that draws one MarketItemTile per invocation, using only the state
 * passed to its constructor.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

private class MarketItemTilePreviewContentB(
  private val previewData: PreviewDataProvider.PreviewData,
  private val title: String,
  private val initials: String,
  private val onClick: () -> Unit,
  private val onRemove: () -> Unit
) : @Composable () -> Unit {

  @Composable override fun invoke() {
    // Title and both callbacks pass straight through, while the secondary text is a fixed literal
    // label.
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

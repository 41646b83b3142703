package com.squareup.ui.market.components

/**
 * No-op click handler for the preview.
 */
private object MarketItemTilePreviewOnClick : () -> Unit {
  /**
   * Ignores the tap, so clicking the preview tile changes nothing.
   */
  override operator fun invoke() {}
}

/*
 * Composable function object returning a Painter, so the icon is read during composition.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.ui.market.preview.previewBackButtonIcon

/**
 * Supplies the preview back-button icon.
 */
internal object ComposableSingletonsMarketIconButtonKt31Icon : @Composable() (() -> Painter) {
  /**
   * Each call reads previewBackButtonIcon again and does not cache the Painter.
   */
  @Composable
  override fun invoke(): Painter = previewBackButtonIcon
}

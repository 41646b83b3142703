package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.overlays.mapFullModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle

/** Maps a representation of theme into a [MarketModalOverlayStyle] for use with the Compose toolkit. */
internal object FullModalComposeOverlayStyleMapper : (MarketStylesheet) -> MarketModalOverlayStyle {
  /**
   * Uses the full-modal overlay mapping; DialogModalComposeOverlayStyleMapper is the dialog
   * variant and has the same return type.
   */
  override fun invoke(stylesheet: MarketStylesheet): MarketModalOverlayStyle {
    return mapFullModalOverlayStyle(stylesheet)
  }
}

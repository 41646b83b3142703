package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.overlays.mapDialogModalOverlayStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketModalOverlayStyle

/**
 * Maps a representation of theme into a [MarketModalOverlayStyle] for use in Dialogs
 * with the Compose toolkit.
 */
internal object DialogModalComposeOverlayStyleMapper : (MarketStylesheet) -> MarketModalOverlayStyle {
  /**
   * Uses the dialog overlay mapping; FullModalComposeOverlayStyleMapper returns the same type from
   * the full-modal mapping.
   */
  override fun invoke(stylesheet: MarketStylesheet): MarketModalOverlayStyle {
    return mapDialogModalOverlayStyle(stylesheet)
  }
}

/*
 * Wraps mapDialogStyle as a stateless singleton function, so modal dialog styling can be derived
 * wherever a stylesheet mapper is expected.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDialogStyle
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle

/** Maps a representation of theme into a [MarketModalDialogStyle]. */
internal object DialogStyleMapper : (MarketStylesheet) -> MarketModalDialogStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketModalDialogStyle {
    return mapDialogStyle(stylesheet)
  }
}

/*
 * Delegates to mapDialogContentStyle so the mapping can be passed around as a plain function
 * value.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDialogContentStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle

/** Maps a representation of theme into a [MarketDialogContentStyle]. */
internal object DialogContentStyleMapper : (MarketStylesheet) -> MarketDialogContentStyle {
  /**
   * Callers can write DialogContentStyleMapper(stylesheet) directly.
   */
  override fun invoke(stylesheet: MarketStylesheet): MarketDialogContentStyle {
    return mapDialogContentStyle(stylesheet)
  }
}

/*
 * Derives gift card form styling from a stylesheet by forwarding it to mapGiftCardFormStyle, and
 * can be used wherever a stylesheet-to-style function is expected.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapGiftCardFormStyle
import com.squareup.ui.market.core.theme.styles.MarketGiftCardFormStyle

/** Maps a representation of theme into a [MarketGiftCardFormStyle]. */
internal object GiftCardFormStyleMapper : (MarketStylesheet) -> MarketGiftCardFormStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketGiftCardFormStyle {
    return mapGiftCardFormStyle(stylesheet)
  }
}

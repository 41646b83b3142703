/*
 * Wraps an Android font resource ID that names a font family.
 */
package com.squareup.ui.market.core.text.font

import androidx.annotation.FontRes

data class MarketFontFamily(
  @FontRes val resId: Int
)

/*
 * Holds a font size as a dimension model and lists the normal and italic font styles.
 */
package com.squareup.ui.market.core.text.font

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel

/** The size of a font. */
@Immutable
data class MarketFontSize(val value: DimenModel)

enum class MarketFontStyle {
  NORMAL,
  ITALIC,
}

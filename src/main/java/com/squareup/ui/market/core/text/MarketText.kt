package com.squareup.ui.market.core.text

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel

/** The height of a line of text. */
@Immutable
data class MarketLineHeight(val value: DimenModel)

/** Horizontal alignment of text; start and end follow the layout direction. */
enum class MarketTextAlignment {
  Start,
  Center,
  End,
  Left,
  Right,
}

/** A change applied to text before it is shown. */
enum class MarketTextTransform {
  NONE,
  ALL_CAPS,
  UNDERLINE,
}

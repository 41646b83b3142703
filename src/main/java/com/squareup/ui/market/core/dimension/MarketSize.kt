package com.squareup.ui.market.core.dimension

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel

/** A width and a height. */
@Immutable
data class MarketSize(
  val width: DimenModel,
  val height: DimenModel
) {
  /** A square of [size]. */
  constructor(size: DimenModel) : this(size, size)
}

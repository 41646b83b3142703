package com.squareup.ui.market.components

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel

/** Bounds on a width: at least [min] and at most [max] when given. */
@Immutable
public data class WidthSpec(
  val min: DimenModel? = null,
  val max: DimenModel? = null
)

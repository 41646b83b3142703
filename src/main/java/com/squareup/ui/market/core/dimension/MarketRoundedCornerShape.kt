package com.squareup.ui.market.core.dimension

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.mdp

/** A rectangle whose corners are rounded by the given radii (start and end follow layout). */
@Immutable
data class MarketRoundedCornerShape(
  val topStart: DimenModel = 0.mdp,
  val topEnd: DimenModel = 0.mdp,
  val bottomEnd: DimenModel = 0.mdp,
  val bottomStart: DimenModel = 0.mdp
) {
  /** The same [radius] on every corner. */
  constructor(radius: DimenModel) : this(radius, radius, radius, radius)

  companion object {
    /**
     * A circle (a pill when the sides differ): corners rounded by more than any side, which
     * drawing clamps to half of the shorter side.
     */
    val MarketCircleShape: MarketRoundedCornerShape = MarketRoundedCornerShape(100_000.mdp)
  }
}

/** The corner radius of this shape (the top-start corner when they differ). */
fun MarketRoundedCornerShape.getSize(): DimenModel = topStart

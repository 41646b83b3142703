package com.squareup.ui.market.core.theme.styles.overlays

import androidx.compose.runtime.Immutable
import com.squareup.ui.model.resources.DimenModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * How a modal overlay looks: its layout by default and, for screens at least as wide as a
 * breakpoint, the breakpoint's layout (the last one that fits wins); where it starts vertically and
 * the padding it keeps from the edges of the viewport.
 */
@Immutable
data class MarketModalOverlayStyle(
  val defaultLayout: MarketModalOverlayLayoutStyle,
  val breakpoints: ImmutableList<Pair<DimenModel, MarketModalOverlayLayoutStyle>> = persistentListOf(),
  val startYPlacement: OverlayStartYPlacement? = null,
  val viewPortPadding: DimenModel? = null,
  val elevation: DimenModel? = null
) {
  /** Where the overlay sits vertically, null for an anchored overlay. */
  val yPlacement: OverlayStartYPlacement? get() = startYPlacement
}

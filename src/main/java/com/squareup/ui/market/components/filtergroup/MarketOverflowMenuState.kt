package com.squareup.ui.market.components.filtergroup

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * What the filter group's overflow menu shows: the filter buttons that did not fit in the group's
 * row, in the order of the group.
 */
@Stable
public class MarketOverflowMenuState(
  public val filters: ImmutableList<MarketFilterGroupData.FilterButton> = persistentListOf()
)

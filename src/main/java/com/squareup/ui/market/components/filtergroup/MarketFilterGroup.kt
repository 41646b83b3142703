/*
 * Shows a search field above a horizontally scrolling row of filter buttons and, below them, the
 * overflow menu content for one dropdown filter at a time. The only state is which dropdown filter
 * is open. Tapping a dropdown filter's button toggles that state, and the menu's dismiss clears
 * it. A basic filter's tap goes straight to its own onClick and never touches that state.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketTextField
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A filter group: the search [bar] above a scrolling row of [filters], ended by the
 * [settingsButton] when one is given. A basic filter runs its click; a dropdown filter opens its
 * options below the row in the overflow menu's default content, dismissed from there.
 */
@Composable
public fun MarketFilterGroup(
  bar: MarketFilterGroupData.SearchBar,
  filters: ImmutableList<MarketFilterGroupData.FilterButton>,
  modifier: Modifier = Modifier,
  settingsButton: MarketFilterGroupData.FilterSettingsButton? = null
) {
  // Remembered with filters as its key, so a list that is not equal to the previous one closes any
  // open dropdown and starts again from none.
  var openFilter by remember(filters) {
    mutableStateOf<MarketFilterGroupData.FilterButton.DropdownFilterButton?>(null)
  }
  Column(modifier) {
    MarketTextField(
      label = bar.hint.orEmpty(),
      value = bar.searchField,
      onValueChange = bar.onSearchFieldChanged
    )
    Row(Modifier.horizontalScroll(rememberScrollState())) {
      filters.forEach { filter ->
        val label = filter.label.value.text
        // Null when the filter has no current value; otherwise the button reads as label and
        // value, for example "Size: Large".
        val current = filter.currentValue?.value?.text
        // Tapping the open dropdown filter again closes it, and tapping another one switches to
        // it, so at most one is ever open.
        MarketButton(
          text = if (current == null) label else "$label: $current",
          onClick = {
            when (filter) {
              is MarketFilterGroupData.FilterButton.BasicFilterButton -> filter.onClick()
              is MarketFilterGroupData.FilterButton.DropdownFilterButton ->
                openFilter = if (openFilter == filter) null else filter
            }
          }
        )
      }
      // The settings button is the last item in the scrolling row, after every filter, so it
      // scrolls with them.
      settingsButton?.let { MarketButton(text = "…", onClick = it.onClick) }
    }
    // The menu gets a one-filter state that is remembered per open filter, so switching filters
    // builds a fresh state.
    openFilter?.let { filter ->
      DefaultOverflowMenuContent(
        PaddingValues(),
        remember(filter) { MarketOverflowMenuState(persistentListOf(filter)) },
        onDismiss = { openFilter = null }
      )
    }
  }
}

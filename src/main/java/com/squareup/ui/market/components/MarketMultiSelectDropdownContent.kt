/*
 * Draws one row of a multi-select dropdown. The row's selected flag comes from the current
 * selections, and the row renderer also gets a remembered ToggleOptionClick holding the callback,
 * the option and those selections.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.ImmutableSet

internal class MarketMultiSelectDropdownContent(
  private val rowContent: @Composable (index: Int, option: String, selected: Boolean, select: () -> Unit) -> Unit,
  private val selections: ImmutableSet<String>,
  private val onOptionsSelected: (Set<String>) -> Unit,
) {
  @Composable
  operator fun MarketDropdownMenuScope.invoke(
    index: Int,
    option: String
  ) {
    // Options match by string equality, so rows with identical labels show the same selected
    // state.
    val isSelected = selections.contains(option)
    // The click handler is rebuilt when the callback, the option or the current selections change.
    val onClick = remember(onOptionsSelected, option, selections) {
      ToggleOptionClick(
          onOptionsSelected,
          option,
          selections
      )
    }
    rowContent(index, option, isSelected, onClick)
  }
}

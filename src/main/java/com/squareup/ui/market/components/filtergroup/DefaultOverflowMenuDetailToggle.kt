/*
 * Toggles one option string in a Compose-held selection set and reports the resulting set to the
 * dropdown filter button.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

/**
 * Function that is invoked when an option is toggled.
 */
private class DefaultOverflowMenuDetailToggle(
  private val textString: String,
  private val selectedDetail: MarketFilterGroupData.FilterButton.DropdownFilterButton,
  private val selectedOptionsDelegate: MutableState<ImmutableSet<String>>
) : () -> Unit {
  override operator fun invoke() {
    // A present string is removed and an absent one added, so two calls restore the original set.
    if (selectedOptionsDelegate.value.contains(textString)) {
      selectedOptionsDelegate.value = (selectedOptionsDelegate.value - textString).toImmutableSet()
    } else {
      selectedOptionsDelegate.value = (selectedOptionsDelegate.value + textString).toImmutableSet()
    }
    // The callback gets the set just written above.
    selectedDetail.onSelectionsCompleted(selectedOptionsDelegate.value)
  }
}

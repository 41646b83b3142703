package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.MarketButton
import com.squareup.ui.market.components.MarketIconButton
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

/**
 * The overflow menu's default content, inside [paddingValues]. It lists the filters of [state]: a
 * basic filter runs its click and dismisses the menu through [onDismiss]; a dropdown filter opens
 * its detail, where each option toggles in or out of the selection (the whole selection is
 * reported after every toggle) and the back arrow returns to the list.
 */
@Composable
internal fun DefaultOverflowMenuContent(
  paddingValues: PaddingValues,
  state: MarketOverflowMenuState,
  onDismiss: () -> Unit
) {
  var selectedDetail by remember(state) {
    mutableStateOf<MarketFilterGroupData.FilterButton.DropdownFilterButton?>(null)
  }
  Column(Modifier.padding(paddingValues)) {
    val detail = selectedDetail
    if (detail == null) {
      state.filters.forEach { filter ->
        val label = filter.label.value.text
        val current = filter.currentValue?.value?.text
        MarketButton(
          text = if (current == null) label else "$label: $current",
          onClick = {
            when (filter) {
              is MarketFilterGroupData.FilterButton.BasicFilterButton -> {
                filter.onClick()
                onDismiss()
              }
              is MarketFilterGroupData.FilterButton.DropdownFilterButton -> selectedDetail = filter
            }
          }
        )
      }
    } else {
      var selectedOptions: ImmutableSet<String> by remember(detail) {
        mutableStateOf(detail.selectedOptions)
      }
      MarketIconButton(
        onClick = { selectedDetail = null },
        contentDescription = null,
        icon = { defaultOverflowMenuDetailArrowBackIcon() }
      )
      detail.options.forEach { option ->
        MarketButton(
          text = if (option in selectedOptions) "✓ $option" else option,
          onClick = {
            selectedOptions = if (option in selectedOptions) {
              (selectedOptions - option).toImmutableSet()
            } else {
              (selectedOptions + option).toImmutableSet()
            }
            detail.onSelectionsCompleted(selectedOptions)
          }
        )
      }
    }
  }
}

package com.squareup.ui.market.components.filtergroup

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/** What a filter group shows: its search bar, its filter buttons and its settings button. */
public sealed interface MarketFilterGroupData {

  /** The search field, showing [searchField]; [onSearchFieldChanged] gets each edit. */
  @Immutable
  public data class SearchBar(
    val searchField: TextFieldValue,
    val onSearchFieldChanged: (TextFieldValue) -> Unit,
    val hint: String? = null
  ) : MarketFilterGroupData

  /** A filter: its [label] and the value it is set to, if any. */
  public sealed interface FilterButton : MarketFilterGroupData {
    public val label: TextValue
    public val currentValue: TextValue?

    /** A filter that [onClick] opens as its owner likes. */
    @Immutable
    public data class BasicFilterButton(
      override val label: TextValue,
      override val currentValue: TextValue? = null,
      val onClick: () -> Unit
    ) : FilterButton

    /**
     * A filter that opens a list of [options]; [selectedOptions] are checked and
     * [onSelectionsCompleted] gets the checked set after each change.
     */
    @Immutable
    public data class DropdownFilterButton(
      override val label: TextValue,
      val options: ImmutableList<String> = persistentListOf(),
      val selectedOptions: ImmutableSet<String> = persistentSetOf(),
      override val currentValue: TextValue? = null,
      val onSelectionsCompleted: (ImmutableSet<String>) -> Unit
    ) : FilterButton
  }

  /** The button that [onClick] opens the filter settings with. */
  @Immutable
  public data class FilterSettingsButton(val onClick: () -> Unit) : MarketFilterGroupData
}

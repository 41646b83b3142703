/*
 * Shows a combobox where typing filters comboFlavors and tapping an option turns it into a
 * removable tag, in a sheet popover. The query and tag list are remembered state, and options are
 * rebuilt from both, so tagging or untagging a flavor hides or restores it; text edits reach the
 * query through MarketComboboxQueryUpdate.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal class MarketComboboxLambda2 {
  @Composable
  fun invoke() {
    val query: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue("")) }
    val tags: SnapshotStateList<String> = remember { mutableStateListOf<String>() }
    // Rebuilt whenever the query text or the tags change; flavors already added as tags are left out.
    val options: MutableState<PersistentList<OptionData.CustomOption>> = remember(query.value.text, tags.toList()) {
      // Matching is a case-insensitive substring test, so an empty query keeps every untagged
      // flavor, and "AN" matches any flavor containing "an".
      val filteredFlavors = comboFlavors
        .filter { flavor ->
          flavor.contains(query.value.text, ignoreCase = true) && tags.none { tag -> tag == flavor }
        }
        .sortedBy { it }
      mutableStateOf(
        persistentListOf(
          OptionData.CustomOption({ index, _, _ ->
            val item = filteredFlavors[index]
            // Tapping adds the item as a tag, which changes the remember keys and rebuilds the
            // list without it.
            BasicText(text = item, modifier = Modifier.clickable { tags.add(item) })
          }, filteredFlavors.size)
        )
      )
    }
    val onValueChange = remember { MarketComboboxQueryUpdate(query) }
    MarketCombobox(
      query.value,
      onValueChange,
      options.value,
      tags = tags.map { tag ->
        TagData.Tag(tag, remember(tag) { { tags.remove(tag) } }, "Remove tag")
      }.toImmutableList(),
      popoverType = MarketPopoverType.SHEET,
    )
  }

}
